/*
 * Binds the navigation menu screen by filling its RecyclerView through an adapter built from the
 * Koin binder registry and the row configs, then starting two collectors in the caller's scope.
 * One collector hands menu sections to the loading-indicator coroutine together with the adapter.
 * The other applies the site theme. Both stop when that scope is cancelled.
 */
package app.content.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.R
import app.binder.BindingKey
import app.binder.FlowBinder
import app.content.list.ContentRecyclerAdapter
import app.content.list.ContentRecyclerAdapter.RecyclerItemConfig
import app.databinding.NavigationMenuBinding
import binder.ViewBinder
import kotlinx.coroutines.CoroutineScope
import org.koin.core.Koin
import org.koin.core.context.GlobalContext

/**
 * Binds the navigation menu: its rows (search, section headings, links, footer) in a list, the
 * loading indicator while there are none, and the site's background colour.
 */
class NavigationMenuViewModelBinder : ViewBinder {

    override fun bind(coroutineScope: CoroutineScope, binding: ViewBinding, viewModel: ViewModel) {
        // Both casts throw ClassCastException if this binder is handed another binding or view
        // model type.
        val menuBinding = binding as NavigationMenuBinding
        val menu = viewModel as NavigationMenuViewModel
        // The adapter gets the globally registered BindingKey and a fresh list of row configs.
        val adapter = ContentRecyclerAdapter(coroutineScope, getKoin().get<BindingKey>(), rowConfigs())
        menuBinding.navigationMenuList.layoutManager = LinearLayoutManager(menuBinding.root.context)
        menuBinding.navigationMenuList.adapter = adapter
        // The unchecked cast only fixes the lambda's parameter type for collectState. Generic
        // function types are erased, so nothing checks it at run time.
        @Suppress("UNCHECKED_CAST")
        FlowBinder.collectState(menu.menuSections, coroutineScope,
            LoadingIndicatorCoroutine(menuBinding, adapter, null) as suspend (List<ViewModel>?) -> Unit)
        @Suppress("UNCHECKED_CAST")
        FlowBinder.collectTheme(menu.siteConfig, coroutineScope,
            SiteThemeBackgroundCoroutine(menuBinding, null) as suspend (Any?) -> Unit)
    }

    /**
     * GlobalContext.get() throws unless a Koin application was started before bind runs.
     */
    override fun getKoin(): Koin = GlobalContext.get()

    /**
     * Each config ties a row layout to the view model class it serves and to the factory that
     * inflates its binding.
     */
    companion object {
        /** The menu's row kinds and their layouts (the user menu uses the heading and link rows). */
        @Suppress("UNCHECKED_CAST")
        fun rowConfigs(): List<RecyclerItemConfig<*>> = listOf(
            RecyclerItemConfig(R.layout.navigation_menu_section_heading_view_model2, SectionSwitcher::class.java,
                SectionHeadingBindingFactory.instance as (LayoutInflater, ViewGroup, Boolean) -> ViewBinding),
            RecyclerItemConfig(R.layout.navigation_menu_section_header_view_model2, SectionHeading::class.java,
                SectionHeaderBindingFactory.instance as (LayoutInflater, ViewGroup, Boolean) -> ViewBinding),
            RecyclerItemConfig(R.layout.navigation_menu_link_view_model2, LinkItem::class.java,
                LinkBindingFactory.instance as (LayoutInflater, ViewGroup, Boolean) -> ViewBinding),
            RecyclerItemConfig(R.layout.navigation_menu_footer_view_model2, MenuFooterViewModel::class.java,
                FooterBindingFactory.instance as (LayoutInflater, ViewGroup, Boolean) -> ViewBinding),
        )
    }
}
