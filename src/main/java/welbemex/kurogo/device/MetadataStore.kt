package welbemex.kurogo.device

/** Named device metadata values, shared by the process. */
interface MetadataStore {
    operator fun get(key: String): String?

    operator fun set(key: String, value: String?)

    /** A copy of all values. */
    fun all(): Map<String, String>
}

/** The process-wide store; [lock] guards its creation. */
object MetadataStoreHolder {
    val lock = Any()

    @Volatile
    var instance: MetadataStore? = null
}
