package app.api

/**
 * What MapPackageFlowCollector collects: an update keyed by the topic a package request asks
 * for.
 */
class LocationUpdate(private val key: Key?) {
    fun getKey(): Key? = key

    class Key(private val topic: String?) {
        fun getTopic(): String? = topic
    }
}
