package app.content.list

/** What ActionDispatcher (kind 3) reads `items` of; it has no other members. */
class ItemSource(@JvmField val items: List<*>?)
