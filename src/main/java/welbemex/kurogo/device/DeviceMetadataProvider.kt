package welbemex.kurogo.device

/**
 * The metadata sent with API requests: what the repository reports now, with the values put in
 * the shared [store] taking precedence. The repository is asked for lazily.
 */
class DeviceMetadataProvider(
    private val repository: () -> DeviceMetadataRepository,
    private val store: MetadataStore,
) {
    fun metadata(): Map<String, String> = repository().metadata() + store.all()

    /** The metadata as request headers (`x-kurogo-device-<name>`). */
    fun headers(): Map<String, String> =
        metadata().mapKeys { (name, _) -> "x-kurogo-device-" + name.lowercase() }
}
