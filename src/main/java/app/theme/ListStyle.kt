package app.theme

import app.resources.ResourceProvider
import com.fasterxml.jackson.databind.JsonNode

/**
 * The style of list rows (menu rows, footer rows). Colours come from the theme's `list_*` keys
 * or default to the navigation menu's colours; sizes follow the base font size.
 */
data class ListStyle(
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
        const val DEFAULT_BASE_FONT_SIZE = 16

        /** The navigation-menu list background colour. */
        const val LIST_BACKGROUND_ID = 2131099721

        /** The site's primary colour (navigation bar background): the default link colour. */
        const val LINK_COLOR_ID = 2131099719

        /** The default list margins (left and right). */
        const val LIST_MARGINS_ID = 2131361840

        const val VERTICAL_MARGIN = 4

        /** Rows of a site theme: its `list_*` colours over the defaults. */
        @JvmStatic
        fun fromTheme(resourceProvider: ResourceProvider, theme: JsonNode, baseFontSize: Int): ListStyle {
            val defaults = createDefault(resourceProvider, baseFontSize)
            val backgroundColor = ThemeValues.colorForKeys(theme, defaults.backgroundColor, "list_background_color", "navmenu_list_background_color")
            val textColor = ThemeValues.colorForKeys(theme, contrastOn(backgroundColor), "list_text_color", "body_text_color")
            val secondaryTextColor = ThemeValues.colorForKeys(theme, withAlpha(textColor, 0x99), "list_secondary_text_color", "body_secondary_text_color")
            val linkColor = ThemeValues.colorForKeys(theme, defaults.linkColor, "list_link_color", "body_link_color")
            return defaults.copy(
                backgroundColor = backgroundColor,
                highlightColor = ThemeValues.colorForKeys(theme, withAlpha(linkColor, 0x33), "list_highlight_color"),
                textColor = textColor,
                secondaryTextColor = secondaryTextColor,
                linkColor = linkColor,
                dividerColor = ThemeValues.colorForKeys(theme, withAlpha(textColor, 0x1F), "list_divider_color", "list_separator_color"),
            )
        }

        /** Rows without a site theme, sized for [baseFontSize]. */
        @JvmStatic
        fun createDefault(resourceProvider: ResourceProvider, baseFontSize: Int): ListStyle {
            val backgroundColor = resourceProvider.getColor(LIST_BACKGROUND_ID)
            val textColor = contrastOn(backgroundColor)
            val linkColor = resourceProvider.getColor(LINK_COLOR_ID)
            val margin = resourceProvider.getDimension(LIST_MARGINS_ID)
            val textSize = baseFontSize.toFloat()
            val secondaryTextSize = textSize * SECONDARY_TEXT_SCALE
            // A row holds a line of text and a line of secondary text with their margins.
            val rowHeight = (textSize + secondaryTextSize).toInt() * 2 + VERTICAL_MARGIN * 2
            return ListStyle(
                padding = Margins(margin, VERTICAL_MARGIN, margin, VERTICAL_MARGIN),
                backgroundColor = backgroundColor,
                highlightColor = withAlpha(linkColor, 0x33),
                textColor = textColor,
                secondaryTextColor = withAlpha(textColor, 0x99),
                linkColor = linkColor,
                dividerColor = withAlpha(textColor, 0x1F),
                textSize = textSize,
                secondaryTextSize = secondaryTextSize,
                textMargins = Margins(margin, VERTICAL_MARGIN, margin, 0),
                secondaryTextMargins = Margins(margin, 0, margin, VERTICAL_MARGIN),
                rowHeight = rowHeight,
            )
        }

        private const val SECONDARY_TEXT_SCALE = 0.8f

        /** Black or white, whichever reads better on [color]. */
        private fun contrastOn(color: Int): Int {
            val r = (color shr 16) and 0xFF
            val g = (color shr 8) and 0xFF
            val b = color and 0xFF
            val luminance = (299 * r + 587 * g + 114 * b) / 1000
            return if (luminance >= 128) 0xFF000000.toInt() else 0xFFFFFFFF.toInt()
        }

        private fun withAlpha(color: Int, alpha: Int): Int = (color and 0x00FFFFFF) or (alpha shl 24)
    }
}
