package app.content.list

/** What ActionDispatcher (kind 3) builds from an ItemSource's items; it has no members. */
class ItemAdapter(items: List<*>?)
