package app.content.viewbinding

/** The binder registry, under the name the list adapter uses. */
typealias BinderFactory = app.binder.BindingKey
