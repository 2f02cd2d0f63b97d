package app.api

/** Whether a content (a module or feature of the site) is enabled. */
data class ContentStatus(val isEnabled: Boolean)
