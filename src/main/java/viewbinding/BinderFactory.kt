package viewbinding

import androidx.lifecycle.ViewModel
import app.auth.IntentFactory
import app.auth.MiscFactory
import app.auth.ServiceFactory
import app.binder.BindingKey
import app.content.binding.BrowserViewModel
import app.content.binding.InternalBrowserControlViewModel
import app.content.binding.InternalBrowserControlViewModelBinder
import app.content.binding.LinkItem
import app.content.binding.LinkItemBinder
import app.content.binding.LockViewModel
import app.content.binding.MenuFooterViewModel
import app.content.binding.MenuFooterViewModelBinder
import app.content.binding.NavigationMenuViewModel
import app.content.binding.NavigationMenuViewModelBinder
import app.content.binding.ScreenBinder
import app.content.binding.ScreenViewModel
import app.content.binding.SearchBarWebViewBinder
import app.content.binding.SearchViewBinder
import app.content.binding.SearchViewModel
import app.content.binding.SectionHeading
import app.content.binding.SectionHeadingBinder
import app.content.binding.SectionSwitcher
import app.content.binding.SectionSwitcherBinder
import app.content.binding.WebContentViewModel
import app.content.binding.WebViewViewModel
import app.toolbar.usermenu.UserMenuViewModel
import binder.ViewBinder
import welbemex.kurogo.site.SiteRepository

/**
 * The binder registry (Koin single): for each view model class, a provider of a new binder. The
 * module screen's repository maps to the [ModuleViewBinder]; every other entry is a
 * [ViewBinder] that the tab, content and control binders look up for the view model they hold.
 * Lookups use the exact runtime class.
 */
open class BinderFactory : BindingKey {

    final override val providers: Map<Class<out ViewModel>, () -> ViewBinder> = mapOf(
        // the tab container: one page (a ScreenViewModel) shown at a time
        BrowserViewModel::class.java to { MiscFactory(0).invoke() as ViewBinder },
        // one tab: its current result inflated into the tab's frame
        ScreenViewModel::class.java to { IntentFactory(0).invoke() as ViewBinder },
        // web content: the web view plus the browser control bar
        WebContentViewModel::class.java to { SearchBarWebViewBinder() },
        WebViewViewModel::class.java to { ScreenBinder() },
        InternalBrowserControlViewModel::class.java to { InternalBrowserControlViewModelBinder() },
        // the splash / lock overlay
        LockViewModel::class.java to { ServiceFactory(0).invoke() as ViewBinder },
        MenuFooterViewModel::class.java to { MenuFooterViewModelBinder() },
        SearchViewModel::class.java to { SearchViewBinder() },
        // the navigation menu and its rows
        NavigationMenuViewModel::class.java to { NavigationMenuViewModelBinder() },
        SectionSwitcher::class.java to { SectionSwitcherBinder() },
        SectionHeading::class.java to { SectionHeadingBinder() },
        LinkItem::class.java to { LinkItemBinder() },
        // the user menu, in a navigation menu view
        UserMenuViewModel::class.java to { MiscFactory(1).invoke() as ViewBinder },
    )

    /** All providers, the module screen's included; values are [ViewBinder]s or a [ModuleViewBinder]. */
    val factories: Map<Class<*>, () -> Any> =
        providers + (SiteRepository::class.java to { ModuleViewBinder(this) })
}
