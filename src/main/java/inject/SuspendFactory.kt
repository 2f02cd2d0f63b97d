package inject

/** A bound suspend function without arguments (e.g. `::getActivity`). */
fun interface SuspendFactory {
    suspend fun create(): Any?
}
