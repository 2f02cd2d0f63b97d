package app.theme

/** The navigation menu footer's style. */
data class MenuFooterStyle(
    @JvmField val padding: Margins,
    @JvmField val backgroundColor: Int,
    @JvmField val highlightColor: Int,
    @JvmField val textColor: Int,
    @JvmField val secondaryTextColor: Int,
    @JvmField val linkColor: Int,
    @JvmField val dividerColor: Int,
    @JvmField val rowHeight: Int,
    @JvmField val textSize: Float,
    @JvmField val secondaryTextSize: Float,
    @JvmField val textMargins: Margins,
    @JvmField val secondaryTextMargins: Margins,
)
