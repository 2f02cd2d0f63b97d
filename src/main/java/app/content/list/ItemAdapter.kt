package app.content.list

/** What the first commit's ActionDispatcher (kind 3) builds under this name from an ItemSource's items; the code gives it no members. */
class ItemAdapter(items: List<*>?)
