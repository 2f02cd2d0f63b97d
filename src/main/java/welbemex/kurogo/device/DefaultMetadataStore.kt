package welbemex.kurogo.device

import java.util.concurrent.ConcurrentHashMap

/** An in-memory store; a null value removes the key. */
class DefaultMetadataStore : MetadataStore {
    private val values = ConcurrentHashMap<String, String>()

    override fun get(key: String): String? = values[key]

    override fun set(key: String, value: String?) {
        if (value == null) values.remove(key) else values[key] = value
    }

    override fun all(): Map<String, String> = HashMap(values)
}
