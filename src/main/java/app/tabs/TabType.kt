package app.tabs

/** What a tab shows, by the type name the site server gives it. */
enum class TabType(val typeName: String) {
    /** Pages of the site in a web view. */
    Web("web"),
    /** The site's messages. */
    Messaging("messaging");

    companion object {
        /**
         * The type named [name] (case-insensitive); a tab without a type name shows web pages.
         * An unknown name gives null.
         */
        @JvmStatic
        fun fromName(name: String?): TabType? =
            if (name.isNullOrBlank()) Web else entries.firstOrNull { it.typeName.equals(name.trim(), ignoreCase = true) }
    }
}
