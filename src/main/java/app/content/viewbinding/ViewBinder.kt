package app.content.viewbinding

/**
 * A binder of view models of type [VM] to bindings of type [VB], as the list adapter names it: the
 * binders the registry hands out ([binder.ViewBinder]); the type parameters only say what the
 * caller binds.
 */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias ViewBinder<VB, VM> = binder.ViewBinder
