package app.link

/** A link the app was opened with, under the name the app-link handling uses. */
typealias Link = urls.KgoUrl
