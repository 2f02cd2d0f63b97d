/*
 * Turns a flow of menu data and a flow of site configuration into two LiveData outputs for the
 * navigation menu: a MenuState and the list of row view models. The menu data flow is converted to
 * LiveData once and mapped into an enabled flag, a link list, a footer and sections. menuState
 * combines the enabled flag with openFlag, and menuSections rebuilds every row through
 * buildSections whenever any of its four sources changes. Link rows carry function references back
 * to this view model, which clear openFlag and hand the chosen link to the injected handler.
 */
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
import app.dependencies.SiteConfigSource;
import app.dependencies.ResultHandler;
import app.renvitro.RenviTro;
import app.mappers.MenuAvailabilityMapper;
import app.observers.MenuFlagObserver;
import app.site.SiteConfig;
import app.state.ClosedMenuState;
import app.state.IdleMenuState;
import app.state.OpenMenuState;
import app.state.MenuState;
import app.ui.OpenMenuAction;
import app.urlscheme.DispatchingFunctionRef;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class NavigationMenuViewModel extends androidx.lifecycle.ViewModel {
    /**
     * Mapped from menuDataLiveData. Like the other mapped fields, it only pulls from the flow
     * while something observes it or a LiveData built on it.
     */
    public final androidx.lifecycle.LiveData menuEnabled;
    public final androidx.lifecycle.LiveData linkItems;
    public final androidx.lifecycle.LiveData footerItems;
    public final androidx.lifecycle.LiveData sectionItems;
    public final androidx.lifecycle.MediatorLiveData<MenuState> menuState;
    public final kotlinx.coroutines.flow.Flow<MenuData> navigationMenuData;
    public final androidx.lifecycle.LiveData siteConfig;
    public final androidx.lifecycle.MediatorLiveData<List<androidx.lifecycle.ViewModel>> menuSections;
    /**
     * Receives each link chosen in the menu after openFlag has been cleared.
     */
    public final ResultHandler linkHandler;
    /**
     * Starts with no value, and observers treat that null like false. The link handlers and the
     * open state's action set it to false.
     */
    public final androidx.lifecycle.MutableLiveData<Boolean> openFlag;

    public NavigationMenuViewModel(kotlinx.coroutines.flow.Flow navigationMenuData, SiteConfigSource siteConfigSource, ResultHandler resultHandler) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigationMenuData, "navigationMenuData");
        this.navigationMenuData = navigationMenuData;
        this.linkHandler = resultHandler;
        // One shared LiveData feeds all four mapped fields below, so the flow is collected through
        // this single LiveData rather than once per field.
        androidx.lifecycle.LiveData menuDataLiveData = androidx.lifecycle.Transformations.map(androidx.lifecycle.FlowLiveDataConversions.asLiveData(navigationMenuData), new MappingFunction(1));
        this.menuEnabled = androidx.lifecycle.Transformations.map(menuDataLiveData, new MenuAvailabilityMapper(4));
        this.linkItems = androidx.lifecycle.Transformations.map(menuDataLiveData, new AppConfigJsonSerializer(3));
        this.footerItems = androidx.lifecycle.Transformations.map(menuDataLiveData, new SitesJsonSerializer(1));
        this.sectionItems = androidx.lifecycle.Transformations.map(menuDataLiveData, new ModelJsonMapper(2));
        this.siteConfig = androidx.lifecycle.FlowLiveDataConversions.asLiveData(siteConfigSource);
        // openFlag must exist before the mediator below registers it as a source.
        this.openFlag = new androidx.lifecycle.MutableLiveData<>();
        // menuState is fed by menuEnabled and openFlag. The menuEnabled observer recomputes it
        // through resolveState.
        final androidx.lifecycle.MediatorLiveData<MenuState> stateLiveData = new androidx.lifecycle.MediatorLiveData<>();
        MenuStateObserver stateObserver = new MenuStateObserver(stateLiveData, this);
        // Each callback is wrapped in LiveDataObserverAdapter so that a Kotlin function can serve
        // as an Observer.
        stateLiveData.addSource(this.menuEnabled, new LiveDataObserverAdapter(stateObserver));
        MenuFlagObserver flagObserver = new MenuFlagObserver(1, stateLiveData, this);
        stateLiveData.addSource(this.openFlag, new LiveDataObserverAdapter(flagObserver));
        this.menuState = stateLiveData;
        // All four sources write the same MediatorLiveData, and each observer reads the other
        // sources' current values. The latest emission from any source therefore yields a full
        // rebuild; for example, a new footer keeps the existing link list and sections.
        final androidx.lifecycle.MediatorLiveData<List<androidx.lifecycle.ViewModel>> sectionsLiveData = new androidx.lifecycle.MediatorLiveData<>();
        MenuItemsObserver itemsObserver = new MenuItemsObserver(sectionsLiveData, this);
        sectionsLiveData.addSource(this.sectionItems, new LiveDataObserverAdapter(itemsObserver));
        ThemeObserver themeObserver = new ThemeObserver(sectionsLiveData, this);
        // siteConfig is a source too. Until it has a value, buildSections returns an empty list,
        // so the rows appear when it first emits.
        sectionsLiveData.addSource(this.siteConfig, new LiveDataObserverAdapter(themeObserver));
        MenuLinkListObserver linkListObserver = new MenuLinkListObserver(sectionsLiveData, this);
        sectionsLiveData.addSource(this.linkItems, new LiveDataObserverAdapter(linkListObserver));
        MenuFooterObserver footerObserver = new MenuFooterObserver(sectionsLiveData, this);
        sectionsLiveData.addSource(this.footerItems, new LiveDataObserverAdapter(footerObserver));
        this.menuSections = sectionsLiveData;
    }

    /**
     * Enabled with the flag set gives an open state whose action clears the flag. Enabled
     * without the flag gives a closed state that sets it. Disabled is idle whatever the flag.
     * Example: (true, false) gives ClosedMenuState.
     */
    public static final MenuState resolveState(NavigationMenuViewModel navigationMenuViewModel, boolean enabled, boolean flagSet) {
        if (enabled && flagSet) {
            // The open state's action is MenuFlagAction kind 0, which sets openFlag to false.
            return new OpenMenuState(new MenuFlagAction(navigationMenuViewModel, 0));
        }
        if (enabled && !flagSet) {
            return new ClosedMenuState(new OpenMenuAction(navigationMenuViewModel, 4));
        }
        // Every case with enabled false returns the single shared idle instance.
        return IdleMenuState.INSTANCE;
    }

    // Builds the menu rows: link list, then each section's heading and links, then the footer.
    public final List<androidx.lifecycle.ViewModel> buildSections(SiteConfig siteConfig, MenuLinkList menuLinkList, List<MenuSection> list, MenuFooter menuFooter) {
        // Returned whenever siteConfig is null, whatever the other arguments hold.
        kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
        ArrayList links = null;
        // footer first holds the footer row and is then reused as a marker: it is set to the
        // finished list, so non-null means a site config was present.
        Object footer = null;
        if (siteConfig != null) {
            SectionSwitcher switcher;
            // A null link list means no link-list row. Otherwise one SectionSwitcher row wraps the
            // whole list.
            if (menuLinkList != null) {
                switcher = new SectionSwitcher(menuLinkList, siteConfig, new PrimaryLinkHandler(1, this, NavigationMenuViewModel.class, "openLink", "openLink(Lexamplecorp/kurogo/renvitro/RenviTro;)V", 0));
            } else {
                switcher = null;
            }
            // A null footer leaves out the footer row.
            if (menuFooter != null) {
                // Footer colors come from the site config and are passed in the order background,
                // foreground, accent.
                // The footer row is its view model: background, link colour (accent), text colour
                // (foreground).
                footer = new MenuFooterViewModel(new ThemedMenuFooter(menuFooter, new FooterTheme(siteConfig.backgroundColor, siteConfig.accentColor, siteConfig.foregroundColor)), new SecondaryLinkHandler(1, this, NavigationMenuViewModel.class, "openLink", "openLink(Lexamplecorp/kurogo/renvitro/RenviTro;)V", 0));
            }
            Collection headerItems = (Collection) (switcher != null ? kotlin.collections.CollectionsKt.listOf(switcher) : emptyList);
            // A null sections list is treated as empty, giving no heading or link rows.
            Iterable sections = (Iterable) (list == null ? emptyList : list);
            ArrayList sectionEntries = new ArrayList<>();
            for (MenuSection section : (Iterable<MenuSection>) sections) {
                // Each section contributes a heading row followed by one row per link, in the
                // section's order.
                SectionHeading heading = new SectionHeading(section.title, siteConfig);
                Iterable sectionLinks = (Iterable) section.links;
                // The capacity is the link count when links is a Collection, and 10 otherwise.
                ArrayList sectionLinkItems = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sectionLinks, 10));
                for (MenuLink menuLink : (Iterable<MenuLink>) sectionLinks) {
                    sectionLinkItems.add(new LinkItem(menuLink, siteConfig, new DispatchingFunctionRef(1, this, NavigationMenuViewModel.class, "openLink", "openLink(Lexamplecorp/kurogo/renvitro/RenviTro;)V", 0, 1)));
                }
                kotlin.collections.CollectionsKt.addAll(sectionEntries, kotlin.collections.CollectionsKt.plus((Collection) kotlin.collections.CollectionsKt.listOf(heading), sectionLinkItems));
            }
            // The order of concatenation fixes the row order. For example, a link list, two
            // sections with 3 and 1 links, and a footer give 1 + (1 + 3) + (1 + 1) + 1 = 8 rows.
            links = (ArrayList) kotlin.collections.CollectionsKt.plus(kotlin.collections.CollectionsKt.plus(headerItems, sectionEntries), (Iterable) (footer != null ? kotlin.collections.CollectionsKt.listOf(footer) : emptyList));
            footer = links;
        }
        // Null only when siteConfig was null, since the branch above always assigns the list.
        if (footer == null) {
            return emptyList;
        }
        return links;
    }

    /**
     * Footer link route. It sets openFlag to false before passing the URL to linkHandler, the
     * same steps as PrimaryLinkHandler.
     */
    public static final class SecondaryLinkHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
        /**
         * The receiver passed here is the view model that invoke casts back. Arity 1 matches the
         * single link argument.
         */
        public SecondaryLinkHandler(int arity, Object obj, Class cls, String name, String signature, int flags) {
            super(arity, obj, cls, name, signature, flags);
        }

        @Override
        public final Object invoke(Object obj) {
            RenviTro renviTro = (RenviTro) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(renviTro, "p0");
            NavigationMenuViewModel navigationMenuViewModel = (NavigationMenuViewModel) this.receiver;
            // The flag is cleared before the link is handed on. A null link has already thrown
            // above and changes neither.
            navigationMenuViewModel.openFlag.setValue(Boolean.FALSE);
            navigationMenuViewModel.linkHandler.invoke(renviTro);
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Link list route, with the same steps as SecondaryLinkHandler: clear openFlag, then pass
     * the URL to linkHandler.
     */
    public static final class PrimaryLinkHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
        public PrimaryLinkHandler(int arity, Object obj, Class cls, String name, String signature, int flags) {
            super(arity, obj, cls, name, signature, flags);
        }

        @Override
        public final Object invoke(Object obj) {
            RenviTro renviTro = (RenviTro) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(renviTro, "p0");
            // receiver is the view model bound when buildSections created this reference.
            NavigationMenuViewModel navigationMenuViewModel = (NavigationMenuViewModel) this.receiver;
            navigationMenuViewModel.openFlag.setValue(Boolean.FALSE);
            navigationMenuViewModel.linkHandler.invoke(renviTro);
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Wraps a Kotlin function as a LiveData Observer; onChanged passes each value straight to the
     * function.
     */
    public static final class LiveDataObserverAdapter implements androidx.lifecycle.Observer, kotlin.jvm.internal.FunctionAdapter {
        public final kotlin.jvm.functions.Function1 function;

        public LiveDataObserverAdapter(kotlin.jvm.functions.Function1 function) {
            this.function = function;
        }

        @Override
        public final boolean equals(Object obj) {
            // Equality and hashCode follow the wrapped function, so two adapters around the same
            // function are equal and hash alike. Any object that is not both an Observer and a
            // FunctionAdapter is unequal.
            if ((obj instanceof androidx.lifecycle.Observer) && (obj instanceof kotlin.jvm.internal.FunctionAdapter)) {
                kotlin.Function<?> other = ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate();
                return this.function.equals(other);
            }
            return false;
        }

        @Override
        public final kotlin.jvm.functions.Function1 getFunctionDelegate() {
            return this.function;
        }

        @Override
        public final void onChanged(Object obj) {
            function.invoke(obj);
        }

        @Override
        public final int hashCode() {
            return this.function.hashCode();
        }
    }
}
