package dispatch

/** What the first commit's ProviderFactory builds under this name (from 1); the code gives it no members. */
class DispatcherFactory(kind: Int)
