package app.api

import android.content.Context
import app.auth.AuthState
import app.auth.LoginUrl
import app.content.ContentRequestErrorHandler
import app.device.DeviceState
import app.error.toApiError
import app.json.parseJson
import app.location.LocationClient
import app.location.LocationProvider
import app.location.LocationResult
import app.resources.ResourceProvider
import app.session.SessionCallbacks
import app.session.SessionState
import app.site.SiteRequestRepository
import app.url.AppUrl
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

class ApiSequencer(
    context: Context,
    private val coroutineScope: CoroutineScope,
    private val resourceProvider: ResourceProvider,
    private val apiRequestRunner: ApiRequester,
    private val locationProviderForLocateSite: LocationProvider,
    private val siteRequestRepository: SiteRequestRepository,
    loginUrlWithOptionalOverriddenReturnUrl: MutableStateFlow<LoginUrl>,
    newRequests: SharedFlow<ApiRequest>,
    pageStateChangeKgoBridgeRenviTro: SharedFlow<AppUrl>,
    private val apiRequestQueue: SessionCallbacks.ContentRequestSource?,
    private val contentRequestErrorHandler: ContentRequestErrorHandler,
    private val unreadCountState: SessionState?,
    private val preferenceRepository: SessionCallbacks.EventSink?,
    private val inputStateMachine: SessionCallbacks.StateMachine?
) {
    /**
     * Holds at most one in-flight request. A fetch for a different path replaces it, so only the
     * latest path can be joined by later callers.
     */
    private var pendingRequest: PendingApiRequest? = null

    private val loginUrl: Flow<LoginUrl> = loginUrlWithOptionalOverriddenReturnUrl
    private val newRequests: Flow<ApiRequest> = newRequests
    private val pageStateChangeKgoBridgeRenviTro: Flow<AppUrl> = pageStateChangeKgoBridgeRenviTro

    private val applicationContext: Context = context.applicationContext

    private val api: ApiClient by lazy { ApiClient(apiRequestRunner, resourceProvider) }

    private val apiPreferences: ApiPreferences by lazy { ApiPreferences(applicationContext) }

    /**
     * Sent with every request. Because of the `+` order in the fetch calls, location args and then
     * caller args override these keys when they clash.
     */
    private val failureUserHaltApiArgs: Map<String, List<String>> = mapOf(
        Pair("_renvitro_capabilities", listOf("tab_bar", "pageshow", "viewinsettings"))
    )

    private val objectMapper by lazy { ObjectMapper() }

    private val locationClient: LocationClient by lazy {
        locationProviderForLocateSite.createClient(applicationContext)
    }

    // Restored from the last stored general API response, if any.
    private val failureUserHaltApi: MutableStateFlow<ApiResponseResult?> = MutableStateFlow(
        apiPreferences.sharedPreferences.get().getString("generalApiResponseKey", null)?.let { json ->
            try {
                val node = parseJson(json)
                // failureOrNull is tried first, so a stored error payload is restored as a
                // Failure. A parse exception also becomes a Failure.
                ApiResponseResult.failureOrNull(node) ?: ApiResponseResult.fromJson(node)
            } catch (e: Exception) {
                ApiResponseResult.Failure(e.toApiError())
            }
        }
    )

    /**
     * Every stored Failure reaches handleFailure, including one restored at startup. StateFlow
     * drops an update equal to the current value, so a repeated equal failure is not handled
     * twice.
     */
    private val failureAlerts: Flow<ApiResponseResult.Failure> = failureUserHaltApi
        .map { it as? ApiResponseResult.Failure }
        .filterNotNull()

    val failureAlertsApiApiSequencer: StateFlow<ApiResponseResult?> =
        failureUserHaltApi.stateIn(coroutineScope, SharingStarted.Eagerly, failureUserHaltApi.value)

    init {
        coroutineScope.launch {
            failureAlerts.collect { failure -> contentRequestErrorHandler.handleFailure(failure) }
        }
        coroutineScope.launch {
            newRequests.collect { request ->
                fetchApiResponse(request.path, request.args.copyNonNullValues())
            }
        }
    }

    private val pageUrlChanges = pageStateChangeKgoBridgeRenviTro.distinctUntilChanged()

    private val lateNetworkIssuesApiRequestActive = MutableStateFlow(false)

    /**
     * The flag is set before the null filter and cleared after it. A login URL with a null url
     * therefore leaves the flag true.
     */
    val apiEndpointUrl: StateFlow<AppUrl?> = channelFlow {
        loginUrl.collect { send(it) }
    }
        .onEach { lateNetworkIssuesApiRequestActive.value = true }
        .map { it.url }
        .filterNotNull()
        .onEach { lateNetworkIssuesApiRequestActive.value = false }
        .shareIn(coroutineScope, SharingStarted.Lazily, 1)
        .createStateFlow()

    /**
     * The current stored value is emitted first. Then each endpoint URL is fetched, and the flag
     * records whether the result was a Failure.
     */
    private val generalApiResponse: StateFlow<ApiResponseResult?> = merge(
        flow { emit(failureUserHaltApi.value) },
        channelFlow { apiEndpointUrl.collect { send(it) } }
            .filterNotNull()
            .map { url ->
                fetchApiResponse(url.toString(), emptyMap())?.let { json ->
                    updateApiResponse(json) { ApiResponseResult.fromJson(it) }.result
                }
            }
            .filterNotNull()
            .onEach { result ->
                lateNetworkIssuesApiRequestActive.value = result is ApiResponseResult.Failure
            }
    ).createStateFlow()

    val generalApiFailure: Flow<ApiResponseResult.Failure?> = generalApiResponse
        .map { it as? ApiResponseResult.Failure }

    val generalApiSucceeded: Flow<Boolean> = generalApiResponse
        .map { it !is ApiResponseResult.Failure }

    val siteConfigResponse: StateFlow<String?> = merge(
        channelFlow { pageUrlChanges.collect { send(it) } }
            .filterNotNull()
            .map { url -> fetchApiResponse(url.toString(), emptyMap()) }
            .filterNotNull()
            .onEach { yield() }
    ).createStateFlow()

    /**
     * Started eagerly. The first value waits on whatever request is in flight at subscription, or
     * is null if there is none.
     */
    val loginApiResponse: StateFlow<String?> = merge(
        flow { emit(pendingRequest?.result?.await()) },
        channelFlow { loginUrl.collect { send(it.url) } }
            .filterNotNull()
            .map { url -> fetchApiResponse(url.toString(), emptyMap()) }
            .filterNotNull()
            .onEach { json -> updateApiResponse(json) { ApiResponseResult.fromJson(it) } }
    ).createStateFlow(started = SharingStarted.Eagerly)

    /**
     * Each failure alert retries the path still in flight through fetchApi, which requests a
     * current location. With no pending request, the null path is filtered out and nothing is
     * sent.
     */
    val retriedApiResponse: StateFlow<String?> = merge(
        flow { emit(pendingRequest?.result?.await()) },
        channelFlow { failureAlerts.collect { send(pendingRequest?.apiPath) } }
            .filterNotNull()
            .map { apiPath -> fetchApi(apiPath, emptyMap()) }
            .filterNotNull()
            .onEach { json -> updateApiResponse(json) { ApiResponseResult.fromJson(it) } }
    ).createStateFlow()

    val endpointApiResponse: StateFlow<ApiResponseResult?> = merge(
        flow { emit(failureUserHaltApi.value) },
        apiEndpointUrl
            .filterNotNull()
            .map { url -> fetchApiResponse(url.toString(), emptyMap()) }
            .filterNotNull()
            .map { json -> updateApiResponse(json) { ApiResponseResult.fromJson(it) }.result }
            .filterNotNull()
            .onEach { result ->
                lateNetworkIssuesApiRequestActive.value = result is ApiResponseResult.Failure
            }
    ).createStateFlow(started = SharingStarted.Eagerly)

    /**
     * Each element pairs the previous base URL with the current one. Example: bases A, A, B give
     * (null,null), (null,A), (A,B). The repeated A is dropped by its string form.
     */
    val unregisterApiEndpointKgoUrls: StateFlow<UnregisterApiEndpointKgoUrls> = apiEndpointUrl
        .filterNotNull()
        .map { url -> url.baseUrl }
        .distinctUntilChangedBy { it.toString() }
        .scan(UnregisterApiEndpointKgoUrls(null, null)) { previous, url ->
            UnregisterApiEndpointKgoUrls(previous.currentRenviTro, url)
        }
        .stateIn(coroutineScope, SharingStarted.Eagerly, UnregisterApiEndpointKgoUrls(null, null))

    /**
     * The returned StateFlow is discarded. The Eagerly start keeps the collection running, and
     * drop(1) skips the first value the requests flow delivers.
     */
    init {
        // Collected eagerly for its side effects only.
        siteRequestRepository.requests
            .drop(1)
            .distinctUntilChanged()
            .map { apiPath -> fetchApiResponse(apiPath, emptyMap()) }
            .map { json -> json?.let { updateApiResponse(it) { node -> ApiResponseResult.fromJson(node) }.result } }
            .filterNotNull()
            .createStateFlow(started = SharingStarted.Eagerly)
    }

    val authState: StateFlow<AuthState> = channelFlow<AuthState> {
        loginUrl.collect { send(it.authState) }
    }.stateIn(coroutineScope, SharingStarted.Lazily, AuthState.Initial)

    val unreadMessageCount: StateFlow<Int?> = flow<Int?> {
        authState
            .mapNotNull { it.url }
            .collect(UnreadMessageCountMapper<AppUrl>(this))
    }.createStateFlow()

    suspend fun fetchApi(apiPath: String, args: Map<String, List<String>>): String? {
        val locationArgs = buildLocationParams(locationClient.currentLocation())
        return try {
            // Later maps win on duplicate keys. For example, caller args containing "_renvitro_lat"
            // replace the location value.
            val apiResponse = api.fetch(apiPath, failureUserHaltApiArgs + locationArgs + args)
            if (apiResponse != null) {
                // Remember the device value sent back in the `X-Kurogo-Device` header.
                apiResponse
                    .headers
                    ?.get("X-Kurogo-Device")
                    ?.firstOrNull()
                    ?.let {
                        DeviceState.device = it
                    }
                apiResponse.responseJson
            } else {
                null
            }
        } catch (e: Throwable) {
            // Handling is launched separately, so the fetch returns null without waiting for the
            // error handler.
            coroutineScope.launch { contentRequestErrorHandler.handle(e) }
            null
        }
    }

    suspend fun fetchApiResponse(apiPath: String, args: Map<String, List<String>>): String? {
        // Share the result of a request for the same path that is still in flight.
        pendingRequest
            ?.takeIf { it.apiPath == apiPath }
            ?.let { return it.result.await() }

        // The request is registered before any suspension, so a concurrent call for the same path
        // awaits this deferred instead of sending a second request.
        val request = PendingApiRequest(apiPath, CompletableDeferred())
        pendingRequest = request

        // Only the cached location is used here. If there is none, no location args are sent at
        // all, unlike fetchApi, which always sends them.
        val locationArgs = locationClient.lastLocation()?.let { buildLocationParams(it) } ?: emptyMap()
        val responseJson: String? = try {
            val apiResponse = api.fetch(apiPath, failureUserHaltApiArgs + locationArgs + args)
            if (apiResponse != null) {
                // Remember the device value sent back in the `X-Kurogo-Device` header.
                apiResponse
                    .headers
                    ?.get("X-Kurogo-Device")
                    ?.firstOrNull()
                    ?.let {
                        // Only the first header value is kept. When the header is absent, the
                        // previous device value stays.
                        DeviceState.device = it
                    }
                apiResponse.responseJson
            } else {
                null
            }
        } catch (e: Throwable) {
            coroutineScope.launch { contentRequestErrorHandler.handle(e) }
            null
        }

        if (responseJson == null) {
            request.result.complete(null)
        } else {
            // failureOrNull runs first so that an error payload is read as a Failure and its code
            // can be checked.
            val result = api.parse(responseJson) { node ->
                ApiResponseResult.failureOrNull(node) ?: ApiResponseResult.fromJson(node)
            }.result

            // Error code 9: repeat the request with a freshly requested location.
            if (result !is ApiResponseResult.Failure || result.error.code != 9) {
                request.result.complete(responseJson)
            } else {
                // The retry's answer, even null, completes the shared deferred, so every waiting
                // caller gets the retried response.
                request.result.complete(fetchApi(apiPath, args))
            }
        }
        pendingRequest = null
        // The deferred is already complete here, so this returns at once.
        return request.result.await()
    }

    private fun updateApiResponse(
        json: String,
        transform: (JsonNode) -> ApiResponseResult
    ): ParsedApiResponse {
        val parsed = api.parse(json, transform)
        // Every parsed response replaces the stored result, and a Failure here feeds
        // failureAlerts.
        failureUserHaltApi.value = parsed.result
        return parsed
    }

    /**
     * Without a found location both values are "@". Example: Found(12.5, -3.0) gives
     * "_renvitro_lat"=["12.5"] and "_renvitro_lon"=["-3.0"].
     */
    fun buildLocationParams(location: LocationResult): Map<String, List<String>> {
        val latLong = when (location) {
            is LocationResult.Found -> LatLong(
                location.location.latitude.toString(),
                location.location.longitude.toString()
            )
            else -> LatLong("@", "@")
        }
        return mapOf(
            "_renvitro_lat" to listOf(latLong.latitude),
            "_renvitro_lon" to listOf(latLong.longitude)
        )
    }

    /**
     * Keys are kept even when every item is null. For example, {"a": [null]} becomes {"a": []}.
     */
    private fun Map<String, List<String?>>.copyNonNullValues(): Map<String, List<String>> =
        mapValues {
            // Copy any non-`null` items in the list.
            it.value.filterNotNull()
        }

    data class LatLong(val latitude: String, val longitude: String)

    data class UnregisterApiEndpointKgoUrls(val previousRenviTro: AppUrl?, val currentRenviTro: AppUrl?)

    /**
     * Helper function for centralizing general `Flow` setup which is common across most Flows.
     */
    private fun <T> Flow<T>.createStateFlow(
        initialValue: T? = null,
        started: SharingStarted = SharingStarted.Lazily
    ): StateFlow<T?> = stateIn(coroutineScope, started, initialValue)
}
