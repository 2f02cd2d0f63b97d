package app.theme

import com.fasterxml.jackson.databind.JsonNode

/** Reads values of a site theme (the siteconfig "theme" object): numbers and CSS-style colours. */
object ThemeValues {
    /** An integer value: [default] when absent, [fallback] when present but not a number. */
    @JvmStatic
    fun parseInt(node: JsonNode?, default: Int, fallback: Int): Int {
        if (node == null || node.isNull || node.isMissingNode) return default
        if (node.isNumber) return node.asInt()
        return node.asText().trim().removeSuffix("px").trim().toDoubleOrNull()?.toInt() ?: fallback
    }

    /** A colour value (`#RGB`, `#RRGGBB`, `#AARRGGBB`, with or without `#`); [default] otherwise. */
    @JvmStatic
    fun parseColor(node: JsonNode?, default: Int): Int {
        if (node == null || node.isNull || node.isMissingNode) return default
        if (node.isNumber) return node.asInt()
        return colorOf(node.asText()) ?: default
    }

    /** The colour of the first of [keys] the theme holds a valid colour for, else [default]. */
    @JvmStatic
    fun colorForKeys(theme: JsonNode?, default: Int, vararg keys: String): Int {
        for (key in keys) {
            val node = theme?.get(key) ?: continue
            val color = if (node.isNumber) node.asInt() else colorOf(node.asText())
            if (color != null) return color
        }
        return default
    }

    private fun colorOf(text: String): Int? {
        val hex = text.trim().removePrefix("#")
        if (hex.any { Character.digit(it, 16) < 0 }) return null
        return when (hex.length) {
            3 -> (0xFF shl 24) or hex.map { Character.digit(it, 16) * 17 }.fold(0) { acc, c -> (acc shl 8) or c }
            6 -> (0xFF000000L or hex.toLong(16)).toInt()
            8 -> hex.toLong(16).toInt()
            else -> null
        }
    }
}
