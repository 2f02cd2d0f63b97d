package app.theme

/** The background colour (a colour int) of the tabbed content. */
data class BackgroundTheme(@JvmField val color: Int)
