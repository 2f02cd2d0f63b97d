package app.content

/** How a request's page is shown: as a tab's root, in view, or loaded without being shown. */
enum class ContentType { Tab, Hidden, Visible }
