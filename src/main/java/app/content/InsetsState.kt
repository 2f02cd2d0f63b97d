package app.content

/** The window insets the connectivity banner keeps clear of: the bottom one, in pixels. */
data class InsetsState(val bottom: Int)
