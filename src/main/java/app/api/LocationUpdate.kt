package app.api

/**
 * What the first commit's MapPackageFlowCollector collects: an update keyed by the topic a package
 * request asks for; the code gives it no more.
 */
class LocationUpdate(private val key: Key?) {
    fun getKey(): Key? = key

    class Key(private val topic: String?) {
        fun getTopic(): String? = topic
    }
}
