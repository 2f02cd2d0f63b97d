package app.content.binding

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import app.databinding.NavigationMenuLinkViewModel2Binding
import app.databinding.NavigationMenuSectionHeaderViewModel2Binding
import binder.ViewBinder
import kotlinx.coroutines.CoroutineScope
import org.koin.core.Koin
import org.koin.core.context.GlobalContext

/** Binds the menu's search row: the search field of [SectionSwitcher.search]. */
class SectionSwitcherBinder : ViewBinder {
    override fun bind(coroutineScope: CoroutineScope, binding: ViewBinding, viewModel: ViewModel) {
        SearchViewBinder().bind(coroutineScope, binding, (viewModel as SectionSwitcher).search)
    }

    override fun getKoin(): Koin = GlobalContext.get()
}

/** Binds a section heading row: its title in the site's accent colour over the menu background. */
class SectionHeadingBinder : ViewBinder {
    override fun bind(coroutineScope: CoroutineScope, binding: ViewBinding, viewModel: ViewModel) {
        val rowBinding = binding as NavigationMenuSectionHeaderViewModel2Binding
        val heading = viewModel as SectionHeading
        rowBinding.title.text = heading.title
        rowBinding.title.setTextColor(heading.siteConfig.accentColor)
        rowBinding.rootView.setBackgroundColor(heading.siteConfig.backgroundColor)
        rowBinding.divider.setBackgroundColor(heading.siteConfig.foregroundColor)
    }

    override fun getKoin(): Koin = GlobalContext.get()
}

/** Binds a link row: title, subtitle (hidden when empty), colours, and a press opens the link. */
class LinkItemBinder : ViewBinder {
    override fun bind(coroutineScope: CoroutineScope, binding: ViewBinding, viewModel: ViewModel) {
        val rowBinding = binding as NavigationMenuLinkViewModel2Binding
        val item = viewModel as LinkItem
        rowBinding.title.text = item.link.title
        rowBinding.title.setTextColor(item.siteConfig.foregroundColor)
        rowBinding.subtitle.text = item.link.subtitle
        rowBinding.subtitle.setTextColor(item.siteConfig.foregroundColor)
        rowBinding.subtitle.visibility = if (item.link.subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        // no icon loader: the icon slot stays empty
        rowBinding.icon.visibility = View.GONE
        rowBinding.rootView.setOnClickListener { item.open() }
    }

    override fun getKoin(): Koin = GlobalContext.get()
}
