package app.content.binding;

import app.api.AppConfigJsonSerializer;
import app.api.MappingFunction;
import app.api.MenuData;
import app.api.MenuFooter;
import app.api.MenuLink;
import app.api.MenuLinkList;
import app.api.MenuSection;
import app.api.ModelJsonMapper;
import app.api.SitesJsonSerializer;
import app.dependencies.EntryPointDependencies2$SiteConfigSource;
import app.dependencies.ResultHandler;
import app.renvitro.RenviTro;
import app.mappers.MenuAvailabilityMapper;
import app.observers.MenuFlagObserver;
import app.site.SiteConfig;
import app.state.ErrorMenuState;
import app.state.IdleMenuState;
import app.state.LoadingMenuState;
import app.state.MenuState;
import app.ui.Retry;
import app.urlscheme.DispatchingFunctionRef;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Derives the enabled flag, link list, footer and sections from one navigationMenuData stream. It
 * combines them into menuState and into one list of row view models in menuSections.
 */
public final class NavigationMenuViewModel extends androidx.lifecycle.t0_2 {
    public final androidx.lifecycle.U_2 menuEnabled;
    public final androidx.lifecycle.U_2 linkItems;
    public final androidx.lifecycle.U_2 footerItems;
    public final androidx.lifecycle.U_2 sectionItems;
    public final androidx.lifecycle.U_2<MenuState> menuState;
    public final H4.f_2<MenuData> navigationMenuData;
    public final androidx.lifecycle.i_2 siteConfig;
    public final androidx.lifecycle.U_2<List<androidx.lifecycle.t0_2>> menuSections;
    public final ResultHandler linkHandler;
    public final androidx.lifecycle.V_2<Boolean> loadingFlag;

    public NavigationMenuViewModel(H4.f_2 navigationMenuData, EntryPointDependencies2$SiteConfigSource siteConfigSource, ResultHandler resultHandler) {
        super();
        v4.k_2.e(navigationMenuData, "navigationMenuData");
        this.navigationMenuData = navigationMenuData;
        this.linkHandler = resultHandler;
        // The four parts below are all mapped from this single source.
        androidx.lifecycle.U_2 menuDataLiveData = androidx.lifecycle.q0_2.a(androidx.lifecycle.t_2.b(navigationMenuData), new MappingFunction(1));
        this.menuEnabled = androidx.lifecycle.q0_2.a(menuDataLiveData, new MenuAvailabilityMapper(4));
        this.linkItems = androidx.lifecycle.q0_2.a(menuDataLiveData, new AppConfigJsonSerializer(3));
        this.footerItems = androidx.lifecycle.q0_2.a(menuDataLiveData, new SitesJsonSerializer(1));
        this.sectionItems = androidx.lifecycle.q0_2.a(menuDataLiveData, new ModelJsonMapper(2));
        this.siteConfig = androidx.lifecycle.t_2.b(siteConfigSource);
        this.loadingFlag = new androidx.lifecycle.V_2<>();
        // menuState is fed by menuEnabled and loadingFlag. The menuEnabled observer recomputes it
        // through resolveState.
        final androidx.lifecycle.U_2<MenuState> stateLiveData = new androidx.lifecycle.U_2<>();
        MenuStateObserver stateObserver = new MenuStateObserver(stateLiveData, this);
        stateLiveData.l(this.menuEnabled, new LiveDataObserverAdapter(stateObserver));
        MenuFlagObserver flagObserver = new MenuFlagObserver(1, stateLiveData, this);
        stateLiveData.l(this.loadingFlag, new LiveDataObserverAdapter(flagObserver));
        this.menuState = stateLiveData;
        // Each of the four sources rebuilds the whole list from all four inputs. A change to any
        // one of them refreshes every row, whatever the registration order.
        final androidx.lifecycle.U_2<List<androidx.lifecycle.t0_2>> sectionsLiveData = new androidx.lifecycle.U_2<>();
        MenuItemsObserver itemsObserver = new MenuItemsObserver(sectionsLiveData, this);
        sectionsLiveData.l(this.sectionItems, new LiveDataObserverAdapter(itemsObserver));
        ThemeObserver themeObserver = new ThemeObserver(sectionsLiveData, this);
        sectionsLiveData.l(this.siteConfig, new LiveDataObserverAdapter(themeObserver));
        MenuSectionsObserver linkListObserver = new MenuSectionsObserver(sectionsLiveData, this);
        sectionsLiveData.l(this.linkItems, new LiveDataObserverAdapter(linkListObserver));
        MenuLinksObserver footerObserver = new MenuLinksObserver(sectionsLiveData, this);
        sectionsLiveData.l(this.footerItems, new LiveDataObserverAdapter(footerObserver));
        this.menuSections = sectionsLiveData;
    }

    /**
     * Enabled with the flag set gives a loading state whose action clears the flag. Enabled
     * without the flag gives an error state with retry. Disabled is idle whatever the flag.
     * Example: (true, false) gives ErrorMenuState.
     */
    public static final MenuState resolveState(NavigationMenuViewModel navigationMenuViewModel, boolean enabled, boolean flagSet) {
        if (enabled && flagSet) {
            return new LoadingMenuState(new MenuFlagAction(navigationMenuViewModel, 0));
        }
        if (enabled && !flagSet) {
            return new ErrorMenuState(new Retry(navigationMenuViewModel, 4));
        }
        return IdleMenuState.INSTANCE;
    }

    // Builds the menu rows: link list, then each section's heading and links, then the footer.
    public final List<androidx.lifecycle.t0_2> buildSections(SiteConfig siteConfig, MenuLinkList menuLinkList, List<MenuSection> list, MenuFooter menuFooter) {
        i4.o_2 emptyList = i4.o_2.b;
        ArrayList links = null;
        Object footer = null;
        // A null site config yields the empty list even when links, sections or footer exist,
        // since every row is built with siteConfig.
        if (siteConfig != null) {
            SectionSwitcher switcher;
            // The link list row exists only when menuLinkList is non-null.
            if (menuLinkList != null) {
                switcher = new SectionSwitcher(menuLinkList, siteConfig, new PrimaryLinkHandler(1, this, NavigationMenuViewModel.class, "openLink", "openLink(Lexamplecorp/kurogo/renvitro/RenviTro;)V", 0));
            } else {
                switcher = null;
            }
            if (menuFooter != null) {
                // Footer colors come from the site config and are passed in the order background,
                // foreground, accent.
                footer = new ThemedMenuFooter(new FooterTheme(menuFooter, new ThemeColors(siteConfig.backgroundColor, siteConfig.foregroundColor, siteConfig.accentColor)), new SecondaryLinkHandler(1, this, NavigationMenuViewModel.class, "openLink", "openLink(Lexamplecorp/kurogo/renvitro/RenviTro;)V", 0));
            }
            Collection headerItems = (Collection) (switcher != null ? E4.J_2.k(switcher) : emptyList);
            // A null section list counts as no sections.
            Iterable sections = (Iterable) (list == null ? emptyList : list);
            ArrayList sectionEntries = new ArrayList<>();
            for (MenuSection section : (Iterable<MenuSection>) sections) {
                SectionHeading heading = new SectionHeading(section.title, siteConfig);
                Iterable sectionLinks = (Iterable) section.links;
                ArrayList sectionLinkItems = new ArrayList<>(i4.i_2.s(sectionLinks));
                for (MenuLink menuLink : (Iterable<MenuLink>) sectionLinks) {
                    // Every link row, like the link list and footer, routes clicks to openLink.
                    sectionLinkItems.add(new LinkItem(menuLink, siteConfig, new DispatchingFunctionRef(1, this, NavigationMenuViewModel.class, "openLink", "openLink(Lexamplecorp/kurogo/renvitro/RenviTro;)V", 0, 1)));
                }
                // Each section adds its heading followed by its links, keeping both section order
                // and link order.
                i4.k_2.t(i4.m_2.D((Collection) E4.J_2.k(heading), sectionLinkItems), sectionEntries);
            }
            links = i4.m_2.D(i4.m_2.D(headerItems, sectionEntries), (Iterable) (footer != null ? E4.J_2.k(footer) : emptyList));
            // footer is reused to hold the built list, so the check below returns the empty list
            // only when siteConfig was null.
            footer = links;
        }
        if (footer == null) {
            return emptyList;
        }
        return links;
    }

    /**
     * Footer link route. It sets loadingFlag to false before passing the URL to linkHandler, the
     * same steps as PrimaryLinkHandler.
     */
    public static final class SecondaryLinkHandler extends v4.j_2 implements u4.l_2 {
        public SecondaryLinkHandler(int arity, Object obj, Class cls, String name, String signature, int flags) {
            super(arity, obj, cls, name, signature, flags);
        }

        @Override
        public final Object invoke(Object obj) {
            RenviTro renviTro = (RenviTro) obj;
            v4.k_2.e(renviTro, "p0");
            NavigationMenuViewModel navigationMenuViewModel = (NavigationMenuViewModel) this.c;
            navigationMenuViewModel.loadingFlag.k(Boolean.FALSE);
            navigationMenuViewModel.linkHandler.invoke(renviTro);
            return h4.l_2.a;
        }
    }

    /**
     * Link list route, with the same steps as SecondaryLinkHandler: clear loadingFlag, then pass
     * the URL to linkHandler.
     */
    public static final class PrimaryLinkHandler extends v4.j_2 implements u4.l_2 {
        public PrimaryLinkHandler(int arity, Object obj, Class cls, String name, String signature, int flags) {
            super(arity, obj, cls, name, signature, flags);
        }

        @Override
        public final Object invoke(Object obj) {
            RenviTro renviTro = (RenviTro) obj;
            v4.k_2.e(renviTro, "p0");
            NavigationMenuViewModel navigationMenuViewModel = (NavigationMenuViewModel) this.c;
            navigationMenuViewModel.loadingFlag.k(Boolean.FALSE);
            navigationMenuViewModel.linkHandler.invoke(renviTro);
            return h4.l_2.a;
        }
    }

    /**
     * Wraps a function as an observer. equals and hashCode follow the wrapped function, so two
     * adapters around the same function are equal.
     */
    public static final class LiveDataObserverAdapter implements androidx.lifecycle.W_2, v4.g_2 {
        public final u4.l_2 function;

        public LiveDataObserverAdapter(u4.l_2 function) {
            this.function = function;
        }

        @Override
        public final boolean equals(Object obj) {
            // Any object implementing both interfaces is compared by its wrapped function, not
            // only instances of this class.
            if ((obj instanceof androidx.lifecycle.W_2) && (obj instanceof v4.g_2)) {
                u4.l_2 other = ((v4.g_2) obj).a();
                return this.function.equals(other);
            }
            return false;
        }

        @Override
        public final u4.l_2 a() {
            return this.function;
        }

        @Override
        public final void b(Object obj) {
            // Forwards each value unchanged to the wrapped function.
            function.invoke(obj);
        }

        @Override
        public final int hashCode() {
            return this.function.hashCode();
        }
    }
}
