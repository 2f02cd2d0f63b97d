package app.content.binding

import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.util.TypedValue
import androidx.lifecycle.ViewModel
import app.api.MenuLink
import app.api.MenuLinkList
import app.api.SiteSearchForm
import app.renvitro.RenviTro
import app.site.SiteConfig
import app.theme.SearchTheme

/** Background, foreground and accent colours (colour ints) of a menu part. */
data class ThemeColors(
    @JvmField val background: Int,
    @JvmField val foreground: Int,
    @JvmField val accent: Int,
)

/**
 * The menu's first row: the site search. A submitted query opens the search form's action URL
 * with the query as the form's text parameter.
 */
class SectionSwitcher(
    @JvmField val searchForm: MenuLinkList,
    @JvmField val siteConfig: SiteConfig,
    private val openLink: (RenviTro) -> Unit,
) : ViewModel() {

    /** The search field's model, themed with the site's colours. */
    @JvmField
    val search = SearchViewModel(
        searchForm,
        SearchTheme(
            backgroundColor = siteConfig.backgroundColor,
            textColor = siteConfig.foregroundColor,
            textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, Resources.getSystem().displayMetrics),
            hintColor = Color.argb(0x99, Color.red(siteConfig.foregroundColor), Color.green(siteConfig.foregroundColor), Color.blue(siteConfig.foregroundColor)),
            iconColor = siteConfig.accentColor,
        ),
        SearchListener { query -> searchUrl(query)?.let { openLink(RenviTro(it)) } },
    )

    private fun searchUrl(query: String): String? {
        val form = searchForm as? SiteSearchForm ?: return null
        val action = form.actionUrl ?: return null
        val name = form.textInputName ?: "filter"
        return Uri.parse(action).buildUpon().appendQueryParameter(name, query).build().toString()
    }
}

/** A section's heading row. */
class SectionHeading(
    @JvmField val title: String?,
    @JvmField val siteConfig: SiteConfig,
) : ViewModel()

/** A link row; a press opens the link's URL through [openLink]. */
class LinkItem(
    @JvmField val link: MenuLink,
    @JvmField val siteConfig: SiteConfig,
    private val openLink: (Any) -> Any?,
) : ViewModel() {
    fun open() {
        val url = link.linkUrl ?: return
        openLink(RenviTro(url))
    }
}
