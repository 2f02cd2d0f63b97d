package welbemex.kurogo.module

/** A module of the site: its id, title, home page and settings as the site sends them. */
data class ModuleConfiguration(
    val id: String,
    val title: String,
    val homeUrl: String?,
    val settings: Map<String, String> = emptyMap(),
)
