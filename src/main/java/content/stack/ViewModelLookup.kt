package content.stack

/** The event bus between a pipeline and the view models of its requests (its [app.events.EventBus.source]). */
typealias ViewModelLookup = app.events.EventBus
