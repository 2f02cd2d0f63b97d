/*
 * Builds the navigation menu's default style from the list row style at the default base font
 * size, adding a tinted menu background and outer margins. The row fields are copied one by one
 * from that list style, so the menu and its rows agree on colours, sizes and row height.
 */
package app.theme

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import app.resources.ResourceProvider

/** The navigation menu's style: its background, margins and the style of its rows. */
data class MenuStyle(
    @JvmField val background: Drawable,
    @JvmField val margins: Margins,
    @JvmField val padding: Margins,
    @JvmField val backgroundColor: Int,
    @JvmField val highlightColor: Int,
    @JvmField val textColor: Int,
    @JvmField val secondaryTextColor: Int,
    @JvmField val linkColor: Int,
    @JvmField val dividerColor: Int,
    @JvmField val textSize: Float,
    @JvmField val secondaryTextSize: Float,
    @JvmField val textMargins: Margins,
    @JvmField val secondaryTextMargins: Margins,
    @JvmField val rowHeight: Int,
) {
    companion object {
        /** The menu style without a site theme: the app's menu background and list defaults. */
        @JvmStatic
        fun createDefault(resourceProvider: ResourceProvider): MenuStyle {
            // At base size 16 the text size is 16 and the secondary size 12.8; their sum 28.8
            // truncates to 28, so the row height is 28 * 2 + 4 * 2 = 64.
            val list = ListStyle.createDefault(resourceProvider, ListStyle.DEFAULT_BASE_FONT_SIZE)
            val background = resourceProvider.getMenuBackground()
            // MULTIPLY tints the drawable by the list background colour; the filter is set on the
            // drawable itself, and that same drawable becomes the style's background.
            background.colorFilter = PorterDuffColorFilter(list.backgroundColor, PorterDuff.Mode.MULTIPLY)
            // The outer margins use the list's side margin and the vertical margin of 4, the same
            // values the list padding holds.
            val margin = resourceProvider.getDimension(ListStyle.LIST_MARGINS_ID)
            return MenuStyle(
                background, Margins(margin, ListStyle.VERTICAL_MARGIN, margin, ListStyle.VERTICAL_MARGIN), list.padding,
                list.backgroundColor, list.highlightColor, list.textColor, list.secondaryTextColor, list.linkColor,
                list.dividerColor, list.textSize, list.secondaryTextSize, list.textMargins, list.secondaryTextMargins,
                list.rowHeight,
            )
        }
    }
}
