package app.content.list

/** What the first commit's ActionDispatcher (kind 3) reads `items` of under this name; the code gives it no other members. */
class ItemSource(@JvmField val items: List<*>?)
