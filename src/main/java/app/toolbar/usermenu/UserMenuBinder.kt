/*
 * Fills the navigation menu list with the user menu: for each section a heading row followed by
 * one row per link, each row carrying the current colours. A fresh row list is built whenever the
 * menu or the colours change and is handed to the adapter within the given coroutine scope.
 */
package app.toolbar.usermenu

import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.binder.BindingKey
import app.binder.FlowBinder
import app.content.binding.LinkItem
import app.content.binding.NavigationMenuViewModelBinder
import app.content.binding.SectionHeading
import app.content.list.ContentRecyclerAdapter
import app.databinding.NavigationMenuBinding
import binder.ViewBinder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import org.koin.core.Koin
import org.koin.core.context.GlobalContext

/**
 * Binds the user menu ([UserMenuViewModel]) in a navigation menu view: each section's heading and
 * links, in the menu's colours; a link closes the menu and opens as content.
 */
class UserMenuBinder : ViewBinder {

    override fun bind(coroutineScope: CoroutineScope, binding: ViewBinding, viewModel: ViewModel) {
        // Both casts throw ClassCastException if the binding or view model is of another type.
        val list = (binding as NavigationMenuBinding).navigationMenuList
        val userMenu = viewModel as UserMenuViewModel
        val adapter = ContentRecyclerAdapter(coroutineScope, getKoin().get<BindingKey>(), NavigationMenuViewModelBinder.rowConfigs())
        list.layoutManager = LinearLayoutManager(list.context)
        list.adapter = adapter
        // No rows appear until a non-null menu and a first colour value have both arrived; a menu
        // with two sections of three links each gives eight rows.
        val rows = combine(userMenu.menu.filterNotNull(), userMenu.colours) { menu, colours ->
            menu.sections.flatMap { section ->
                listOf(SectionHeading(section.title, colours)) +
                    section.links.map { link -> LinkItem(link, colours) { userMenu.onLinkClicked(link) } }
            }
        }
        // Clicking a link row goes through the view model to the controller, which closes the menu
        // before opening the link.
        FlowBinder.collectState(rows, coroutineScope) { adapter.setItems(it) }
    }

    override fun getKoin(): Koin = GlobalContext.get()
}
