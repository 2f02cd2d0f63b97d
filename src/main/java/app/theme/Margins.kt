package app.theme

/** Margins (or padding) in pixels. */
data class Margins(
    @JvmField val left: Int,
    @JvmField val top: Int,
    @JvmField val right: Int,
    @JvmField val bottom: Int,
)
