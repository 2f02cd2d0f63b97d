package dispatch

/** Built by ProviderFactory (kind 0, with the argument 1); it has no members. */
class DispatcherFactory(kind: Int)
