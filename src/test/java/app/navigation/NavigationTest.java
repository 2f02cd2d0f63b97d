/*
 * Checks the app's frame around the pages. That covers the tab labels and back to the first tab,
 * and the drawer menu with its rows, rebinding and search. It also covers the toolbar's title,
 * back arrow and tab image, the user menu, the theme colours, and the stored locate-site answer.
 * texts is compared as one string with entries joined by " / ". The class setup gives the home tab
 * a toolbar image and the site a locate answer. Tests that change other settings restart and
 * restore them in finally.
 */
package app.navigation;

import static app.StartApp.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.AppTest;
import app.R;
import app.api.ApiSequencer;
import app.content.list.BindingViewHolder;
import app.dependencies.DependenciesHolder;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** The app's navigation around the pages: tab bar, toolbar, menu drawer, search, theme. */
public class NavigationTest extends AppTest {

    @BeforeClass
    public static void toolbarImageAndLocateSite() throws Exception {
        // Only the home tab gets an image; the toolbar test later checks that another tab shows
        // none.
        site.set("tab.home.navbarImage", "/img/home.png");
        site.set("locate.summary", "You are near the Main Campus");
        site.set("locate.prompt", "Switch site?");
    }

    @Test
    public void everyTabIsLabelledAndBackToTheFirstTabSelectsIt() throws Exception {
        // The extra tab only appears after a restart, and its label comes from tab.sports.title.
        site.set("tabs", "home,news,events,sports");
        site.set("tab.sports.title", "Sports");
        try {
            restart();
            BottomNavigationView bar = activity.findViewById(R.id.tabBar);
            // Tab item ids are their indexes: 0 is home, so findViewById(1) is the news item.
            await(() -> bar.getMenu().size() == 4);
            assertEquals(0, bar.getSelectedItemId());
            assertEquals("Home / News / Events / Sports", texts(bar));
            bar.findViewById(1).performClick();
            await(() -> loadedUrls(activity).equals(List.of(site.url + "/tab/news")));
            assertEquals(1, bar.getSelectedItemId());
            // Back from another tab's root returns to the first tab and selects it, rather than
            // leaving the app.
            activity.onBackPressed();
            await(() -> loadedUrls(activity).equals(List.of(site.url + "/tab/home")));
            assertEquals(List.of(site.url + "/tab/home"), loadedUrls(activity));
            assertEquals(0, bar.getSelectedItemId());
        } finally {
            site.set("tabs", "home,news,events");
        }
    }

    private Toolbar toolbar() {
        return activity.findViewById(R.id.toolbar);
    }

    /** The toolbar's navigation button (back arrow or menu toggle); null while it has none. */
    private ImageButton navigationButton() {
        return views(toolbar(), ImageButton.class).stream().filter(View::isShown).findFirst().orElse(null);
    }

    private boolean menuOpen() {
        return ((DrawerLayout) activity.findViewById(R.id.drawerLayout)).isDrawerOpen(GravityCompat.START);
    }

    private String menuRows() {
        return texts(activity.findViewById(R.id.navigationMenuList));
    }

    /** A tap on the menu row (or user menu row) showing text. */
    private void tapRow(int list, String text) {
        // The row's text view sits two levels below the clickable row, so the click goes to its
        // grandparent. orElseThrow fails the test when no row shows the text.
        TextView title = views(activity.findViewById(list), TextView.class).stream()
                .filter(view -> text.equals(view.getText().toString())).findFirst().orElseThrow();
        ((View) title.getParent().getParent()).performClick();
    }

    @Test
    public void menuDrawerShowsTheSitesMenuAndALinkOpensInTheActiveTab() throws Exception {
        await(() -> navigationButton() != null);
        navigationButton().performClick();
        // Waiting until the last row is Full site makes sure the whole menu has loaded before
        // comparing.
        await(() -> menuOpen() && menuRows().endsWith("Full site"));
        assertEquals("Campus / News / Events / More / Messages / Full site", menuRows());
        tapRow(R.id.navigationMenuList, "Events");
        await(() -> loadedUrls(activity).equals(List.of(site.url + "/tab/events")) && !menuOpen());
        assertEquals(List.of(site.url + "/tab/events"), loadedUrls(activity));
        assertFalse(menuOpen());
    }

    @Test
    public void aMenuRowBoundAgainStopsTheWorkOfItsFormerBind() throws Exception {
        await(() -> navigationButton() != null);
        navigationButton().performClick();
        await(() -> menuOpen() && menuRows().endsWith("Full site"));
        RecyclerView list = activity.findViewById(R.id.navigationMenuList);
        // The holder at position 1 exposes the coroutine scope opened by its current bind.
        BindingViewHolder row = (BindingViewHolder) list.findViewHolderForAdapterPosition(1);
        CoroutineScope former = row.getScope();
        // a changed row with a payload is bound again in the same holder, not recycled first
        list.getAdapter().notifyItemChanged(1, "changed");
        // The rebind replaces the scope. The former one is cancelled and the new one is active, so
        // work from the old bind no longer runs for the reused row.
        await(() -> row.getScope() != former);
        assertSame(row, list.findViewHolderForAdapterPosition(1));
        assertFalse(CoroutineScopeKt.isActive(former));
        assertTrue(CoroutineScopeKt.isActive(row.getScope()));
    }

    @Test
    public void failedMenusFetchTakesTheErrorPathAndTheStoredMenusShowAtTheNextStart() throws Exception {
        // Waiting for the button lets the first start finish. That start stores the menus the
        // restart falls back on.
        await(() -> navigationButton() != null);
        site.set("menus.error", "500");
        try {
            restart();
            navigationButton().performClick();
            await(() -> menuOpen() && menuRows().endsWith("Full site"));
            assertEquals("Campus / News / Events / More / Messages / Full site", menuRows());
            // the failed answer goes to the error handler, which tells the user
            await(() -> ShadowToast.getTextOfLatestToast() != null);
            // The toast carries the server's own error text, which shows the failed answer reached
            // the error handler.
            assertEquals("/menus is configured to fail with HTTP 500", ShadowToast.getTextOfLatestToast());
        } finally {
            site.set("menus.error", "");
        }
    }

    @Test
    public void toolbarShowsThePageTitleABackArrowOverTheRootAndTheTabsImage() throws Exception {
        WebView page = shownWebView(activity);
        shadowOf(page).getWebViewClient().onPageFinished(page, page.getUrl());
        // The toolbar takes the page title once onPageFinished is called. It is compared as a
        // string because getTitle returns a CharSequence.
        await(() -> page.getTitle().equals(String.valueOf(toolbar().getTitle())));
        assertEquals(page.getTitle(), toolbar().getTitle());
        await(() -> toolbar().getLogo() != null);
        // The home tab's image, /img/home.png, arrives as a bitmap 24 pixels wide.
        assertEquals(24, ((BitmapDrawable) toolbar().getLogo()).getBitmap().getWidth());
        DrawerArrowDrawable toggle = (DrawerArrowDrawable) toolbar().getNavigationIcon();
        // DrawerArrowDrawable progress 0 is the menu icon at the tab root and 1 is the back arrow
        // once a page is pushed.
        assertEquals(0f, toggle.getProgress(), 0f);
        assertTrue(tap(activity, site.url + "/tab/news"));
        await(() -> toggle.getProgress() == 1f && loadedUrls(activity).equals(List.of(site.url + "/tab/news")));
        // Over a pushed page the navigation button goes back instead of opening the drawer.
        navigationButton().performClick();
        await(() -> loadedUrls(activity).equals(List.of(site.url + "/tab/home")) && toggle.getProgress() == 0f);
        assertEquals(List.of(site.url + "/tab/home"), loadedUrls(activity));
        assertFalse(menuOpen());
        ((BottomNavigationView) activity.findViewById(R.id.tabBar)).findViewById(2).performClick();
        await(() -> toolbar().getLogo() == null);
        assertNull("the events tab has no toolbar image", toolbar().getLogo());
    }

    @Test
    public void userMenuButtonShowsTheUserMenuWhoseLinksOpenAsContent() throws Exception {
        // The toolbar's first menu item is the user button, titled Guest here.
        await(() -> toolbar().getMenu().size() > 0);
        MenuItem user = toolbar().getMenu().getItem(0);
        assertEquals("Guest", user.getTitle().toString());
        // performIdentifierAction runs the item's action as a tap would, which opens the user
        // menu.
        toolbar().getMenu().performIdentifierAction(user.getItemId(), 0);
        View userMenu = activity.findViewById(R.id.userMenuContainer);
        await(() -> userMenu.isShown() && texts(userMenu).equals("Account / Sign in"));
        assertEquals("Account / Sign in", texts(userMenu));
        // The Sign in row's link, /tab/news here, loads as content in the tab, and the user menu
        // closes.
        tapRow(R.id.userMenuContainer, "Sign in");
        await(() -> loadedUrls(activity).equals(List.of(site.url + "/tab/news")));
        assertEquals(List.of(site.url + "/tab/news"), loadedUrls(activity));
        assertFalse(userMenu.isShown());
    }

    @Test
    public void searchOpensTheSitesSearchWithTheQueryAndAnEmptyQueryNothing() throws Exception {
        await(() -> navigationButton() != null);
        navigationButton().performClick();
        await(() -> !views(activity.findViewById(R.id.navigationMenuList), SearchView.class).isEmpty());
        SearchView search = views(activity.findViewById(R.id.navigationMenuList), SearchView.class).get(0);
        // An empty query submitted leaves home loaded.
        search.setQuery("", true);
        await(() -> false);
        assertEquals(List.of(site.url + "/tab/home"), loadedUrls(activity));
        search.setQuery("library hours", true);
        // The query goes into the filter parameter percent-encoded, the space as %20, and the
        // drawer closes.
        await(() -> loadedUrls(activity).equals(List.of(site.url + "/search?filter=library%20hours")) && !menuOpen());
        assertEquals(List.of(site.url + "/search?filter=library%20hours"), loadedUrls(activity));
        assertFalse(menuOpen());
    }

    @Test
    public void siteThemeColoursTheToolbarTabBarAndMenuAndANewOneRepaintsThem() throws Exception {
        BottomNavigationView bar = activity.findViewById(R.id.tabBar);
        // #1565C0 is the site's navbar colour, which the tests that change it restore in finally.
        // It reads 0xFF1565C0 with full alpha.
        await(() -> toolbarColour() == 0xFF1565C0);
        assertEquals(0xFF1565C0, toolbarColour());
        assertEquals(0xFF1565C0, bar.getItemIconTintList().getColorForState(new int[] {android.R.attr.state_checked}, 0));
        assertEquals(0xFF757575, bar.getItemIconTintList().getDefaultColor());
        assertEquals(0xFFFFFFFF, ((ColorDrawable) bar.getBackground()).getColor());
        assertEquals(0xFFFAFAFA, ((ColorDrawable) ((View) activity.findViewById(R.id.navigationMenuList).getParent()).getBackground()).getColor());
        site.set("theme.navbar_background_color", "#2E7D32");
        try {
            // A new theme colour needs a restart to reach the toolbar.
            restart();
            await(() -> toolbarColour() == 0xFF2E7D32);
            assertEquals(0xFF2E7D32, toolbarColour());
        } finally {
            site.set("theme.navbar_background_color", "#1565C0");
        }
    }

    private int toolbarColour() {
        // Returns 0 when the background is not a ColorDrawable, so the waits keep polling instead
        // of failing on a cast.
        return toolbar().getBackground() instanceof ColorDrawable colour ? colour.getColor() : 0;
    }

    @Test
    public void locateSiteAsksTheSiteAndStoresTheAnswerWhichTheNextStartRestores() throws Exception {
        ApiSequencer api = DependenciesHolder.cachedDependencies.apiSequencer();
        // The first start asks /locatesite and keeps the answer in locateSite.
        await(() -> api.locateSite.getValue() != null);
        assertEquals("You are near the Main Campus", api.locateSite.getValue().summary);
        assertTrue(site.requests("/locatesite") > 0);
        site.set("locatesite.error", "500");
        try {
            restart();
            ApiSequencer restarted = DependenciesHolder.cachedDependencies.apiSequencer();
            // With /locatesite failing, the restarted sequencer already holds the stored summary,
            // read without any wait.
            assertEquals("You are near the Main Campus", restarted.locateSite.getValue().summary);
        } finally {
            site.set("locatesite.error", "");
        }
    }
}
