package app.api

import android.content.Context
import android.location.Location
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
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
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
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import app.auth.PreferencesStore
import app.json.JsonUtils
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update
import org.koin.core.context.GlobalContext
import server.ServerAddress
import java.io.IOException
import app.renvitro.RenviTro
import kotlinx.coroutines.flow.launchIn

class ApiSequencer(
    context: Context,
    private val coroutineScope: CoroutineScope,
    @JvmField val resourceProvider: ResourceProvider,
    private val apiRequestRunner: ApiRequester,
    private val locationProviderForLocateSite: LocationProvider,
    @JvmField val siteRequestRepository: SiteRequestRepository,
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
    private val capabilityArgs: Map<String, List<String>> = mapOf(
        Pair("_renvitro_capabilities", listOf("tab_bar", "pageshow", "viewinsettings"))
    )

    private val objectMapper by lazy { ObjectMapper() }

    private val locationClient: LocationClient by lazy {
        locationProviderForLocateSite.createClient(applicationContext)
    }

    // Restored from the last stored general API response, if any.
    private val lastApiResponse: MutableStateFlow<ApiResponseResult?> = MutableStateFlow(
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
    private val failureAlerts: Flow<ApiResponseResult.Failure> = lastApiResponse
        .map { it as? ApiResponseResult.Failure }
        .filterNotNull()

    val lastApiResponseFlow: StateFlow<ApiResponseResult?> =
        lastApiResponse.stateIn(coroutineScope, SharingStarted.Eagerly, lastApiResponse.value)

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
        flow { emit(lastApiResponse.value) },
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
        flow { emit(lastApiResponse.value) },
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
            val apiResponse = api.fetch(apiPath, capabilityArgs + locationArgs + args)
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
            val apiResponse = api.fetch(apiPath, capabilityArgs + locationArgs + args)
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
        // A caller cancelled during the fetch stops here; the callers sharing its request still
        // get the answer.
        currentCoroutineContext().ensureActive()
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
        lastApiResponse.value = parsed.result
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

    data class UnregisterApiEndpointKgoUrls(@JvmField val previousRenviTro: AppUrl?, @JvmField val currentRenviTro: AppUrl?)

    /**
     * Helper function for centralizing general `Flow` setup which is common across most Flows.
     */
    private fun <T> Flow<T>.createStateFlow(
        initialValue: T? = null,
        started: SharingStarted = SharingStarted.Lazily
    ): StateFlow<T?> = stateIn(coroutineScope, started, initialValue)

    /**
     * The container's shape: what it has at hand (app environment, settings, location flows,
     * error handler, ...). The global settings are the site request repository. No login URL is
     * given, so the login flows wait until one is asked for (requestLogin).
     */
    constructor(
        context: Context,
        coroutineScope: CoroutineScope,
        appEnvironment: Any?,
        apiRequestRunner: ApiRequester,
        displaySettings: Any?,
        globalSettings: Any?,
        locationResponseFlowNoCache: MutableStateFlow<*>?,
        locationResponseFlowMemCache: MutableSharedFlow<*>?,
        locationResponseFlowDbCache: MutableSharedFlow<*>?,
        createLocationRepository: Any?,
        contentRequestErrorHandler: Any,
        displayMessageFlow: Any?,
        requireInternetConnection: Any?,
        getToken: Any?,
    ) : this(
        context,
        coroutineScope,
        resourceProviderFor(context),
        apiRequestRunner,
        LocationProvider(),
        globalSettings as? SiteRequestRepository ?: SiteRequestRepository(PreferencesStore.getGlobalPreferences()),
        PendingLoginUrl(),
        MutableSharedFlow<ApiRequest>(),
        // The container's page state changes (the bridge's page/statechange calls); the message
        // flow provider carries the container.
        ((displayMessageFlow as? app.dependencies.MessageFlowProvider)?.component as? welbemex.kurogo.dependencies.EntryPointDependenciesImpl)
            ?.pageStateChanges ?: MutableSharedFlow(),
        null,
        contentRequestErrorHandler as ContentRequestErrorHandler,
        null,
        null,
        null,
    )

    /**
     * kotlinx's merge for flows of which some may emit null (a stored value first, then fetched
     * ones), so the merged flow keeps the nullable element type.
     */
    private fun <T> merge(vararg flows: Flow<T?>): Flow<T?> = kotlinx.coroutines.flow.merge(*flows)

    // ---- The hello ----

    /** The hello stored by the last successful hello request, restored on start. */
    private val storedHello: AppConfig? = restoreHello()

    /**
     * True while there is no hello to show (neither stored nor answered). Setting it again (the
     * app-switch reset does) requests a new hello.
     */
    @JvmField
    val loadingState: MutableStateFlow<Boolean> = MutableStateFlow(storedHello == null)

    /** The API hashes of the current hello, updated from page headers. */
    @JvmField
    val apiResponseState: MutableStateFlow<ApiHashState?> = MutableStateFlow(null)

    @JvmField
    val apiResponseFlow: StateFlow<ApiHashState?> = apiResponseState.asStateFlow()

    fun getPreferences(): ApiPreferences = apiPreferences

    fun getContentRequestErrorHandler(): ContentRequestErrorHandler = contentRequestErrorHandler

    fun getApiRequestRunner(): ApiRequester = apiRequestRunner

    fun getCoroutineScope(): CoroutineScope = coroutineScope

    /** The api client the sequencer fetches with. */
    @JvmName("apiClient")
    fun getApi(): ApiClient = api

    /** The device's last known location, as package (messaging) requests read it. */
    fun getLocationFlow(): StateFlow<Location?> = MutableStateFlow((locationClient.lastLocation() as? LocationResult.Found)?.location)

    /** The app's version, which package (messaging) requests carry. */
    fun appVersion(): String? = applicationContext.packageManager.getPackageInfo(applicationContext.packageName, 0).versionName

    fun getLoginUrl(): Flow<LoginUrl> = loginUrl

    fun getApplicationContext(): Context = applicationContext

    /**
     * Each hello request's outcome (null before the first). A request is sent on start and each
     * time [loadingState] is set to true again; a newer request replaces one still running.
     */
    val helloRequestStatus: StateFlow<ApiResult<HelloResponse>?> = channelFlow<ApiResult<HelloResponse>> {
        merge(flowOf(true), loadingState.drop(1).filter { it }).collectLatest {
            try {
                val args = capabilityArgs + buildLocationParams(locationClient.lastLocation() ?: LocationResult.NotFound)
                RequestStatusLambda(this, args, this@ApiSequencer).invoke(ServerAddress)
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                // No site URL to ask, or no location service: the request fails like any other.
                HelloRequestWithLocationFailureHandler(this@ApiSequencer, e).invoke()
                send(ApiResult.Failure(e))
            }
        }
    }
        .onEach(HelloStatusSuspendLambda(this, null) as suspend (ApiResult<HelloResponse>) -> Unit)
        .stateIn(coroutineScope, SharingStarted.Eagerly, null)

    /** The current hello: the stored one until the server answers, then each answered one. */
    @JvmField
    val appConfigFlow: StateFlow<AppConfig?> = helloRequestStatus
        .mapNotNull { (it as? SuccessResult<*>)?.value as? AppConfig }
        .onEach(SaveUrlSuspendLambda(this, null) as suspend (AppConfig) -> Unit)
        .onEach { hello -> apiResponseState.value = ApiHashState.Loaded(hello.appUrl, null, null, null, hello) }
        .stateIn(coroutineScope, SharingStarted.Eagerly, storedHello)

    private fun restoreHello(): AppConfig? =
        try {
            apiPreferences.load(KEY_HELLO) { json -> AppConfig.Parser.fromJson(parseJson(json)) }
        } catch (e: Exception) {
            // A stored hello that no longer parses is dropped; the server's answer replaces it.
            null
        }

    /**
     * Requests the hello of the site at [siteUrl]. A missing answer or an error answer is a
     * Failure, already passed to the error handler (by fetchApiResponse, or through the stored
     * API response's failure alerts).
     */
    private suspend fun requestHello(siteUrl: String, args: Map<String, List<String>>): ApiResult<HelloResponse> {
        val helloUrl = siteUrl.trimEnd('/') + "/hello"
        val json = fetchApiResponse(helloUrl, args)
            ?: return ApiResult.Failure(IOException("No answer to $helloUrl"))
        val result = updateApiResponse(json) { node -> ApiResponseResult.fromJson(node) }.result
        if (result is ApiResponseResult.Failure) {
            return ApiResult.Failure(ApiException(result.error))
        }
        return try {
            val root = JsonUtils.parse(json)
            UnexpectedCommandException.CommandValidator.checkCommand(root, "hello")
            ApiResult.Success(AppConfig.Parser.fromJson(root.get("response")))
        } catch (e: Exception) {
            coroutineScope.launch { HelloRequestFailureHandler(this@ApiSequencer, e).invoke() }
            ApiResult.Failure(e)
        }
    }

    /**
     * Stores the parsed answer like every other API response, and gives it with the value
     * [loader] reads from a successful one.
     */
    fun <T> updateApiResponse(json: String, loader: ApiResponseLoader<T>): Pair<ApiResponseResult?, T?> {
        val result = updateApiResponse(json) { node -> ApiResponseResult.fromJson(node) }.result
        return result to (result as? ApiResponseResult.Success)?.let { loader.load(it) }
    }

    // ---- The site configuration ----

    /** The last site configuration answer, stored as received. */
    private fun restoreSiteConfig(): SiteConfig? =
        try {
            apiPreferences.load(KEY_SITE_CONFIG) { json -> SiteConfigParser(this).invoke(json) as? SiteConfig }
        } catch (e: Exception) {
            null
        }

    /**
     * The site's configuration (theme, navigation group links, flags): the stored one until the
     * hello's site_config endpoint answers; fetched again for each new endpoint or site config
     * hash.
     */
    @JvmField
    val siteConfig: StateFlow<SiteConfig?> = channelFlow<Any?> {
        appConfigFlow
            .mapNotNull { it?.apiEndpoints?.siteConfig }
            // again when a page reports another site config hash
            .combine(apiResponseFlow.map { (it as? ApiHashState.Loaded)?.siteConfigApiHash }) { endpoint, hash -> endpoint to hash }
            .distinctUntilChanged()
            .collectLatest { (endpoint, _) ->
                val json = fetchApiResponse(endpoint, emptyMap()) ?: return@collectLatest
                val collector = FlowCollector<Any?> { parsed ->
                    if (parsed is SiteConfig) {
                        // Only an answer that parses is kept for the next start.
                        apiPreferences.save(KEY_SITE_CONFIG, json) { it }
                        send(parsed)
                    }
                }
                StringDefaultCollector(collector, this@ApiSequencer).emit(json)
            }
    }
        .mapNotNull { it as? SiteConfig }
        .stateIn(coroutineScope, SharingStarted.Eagerly, restoreSiteConfig())

    // ---- Locating the site ----

    /**
     * The site located for the device: the stored answer first, then the hello's locate_site
     * endpoint's answer (asked with the current location), stored as it arrives. Sites without
     * that endpoint have none.
     */
    @JvmField
    val locateSite: StateFlow<LocateSiteApiResponse?> = channelFlow<LocateSiteApiResponse> {
        try {
            LocateSiteLambda(this@ApiSequencer).invoke(FlowCollector { stored -> (stored as? LocateSiteApiResponse)?.let { send(it) } })
        } catch (e: Exception) {
            // A stored answer that no longer parses is left for the next answer to replace.
        }
        appConfigFlow
            .mapNotNull { it?.apiEndpoints?.locateSite }
            .distinctUntilChanged()
            .collectLatest { endpoint ->
                val json = fetchApi(endpoint, emptyMap()) ?: return@collectLatest
                PrefixedStringCollector(FlowCollector { parsed -> (parsed as? LocateSiteApiResponse)?.let { send(it) } }, this@ApiSequencer)
                    .emit(json)
            }
    }
        .onEach(LocateSiteSuspendLambda(this, null) as suspend (LocateSiteApiResponse) -> Unit)
        .stateIn(coroutineScope, SharingStarted.Eagerly, null)

    // ---- The site's menus ----

    /**
     * The site's menus (the navigation drawer's and the user menu): the stored ones until the
     * hello's menus endpoint answers; fetched again for each new endpoint or menu hash, stored as
     * they arrive.
     */
    @JvmField
    val menus: StateFlow<UserMenuPayload?> = channelFlow<UserMenuPayload> {
        appConfigFlow
            .mapNotNull { it?.apiEndpoints?.menus }
            // again when a page reports another navigation or user menu hash
            .combine(apiResponseFlow.map { (it as? ApiHashState.Loaded)?.let { hashes -> hashes.navigationMenuApiHash to hashes.userMenuApiHash } }) { endpoint, hashes -> endpoint to hashes }
            .distinctUntilChanged()
            .collectLatest { (endpoint, _) ->
                val json = fetchApiResponse(endpoint, emptyMap()) ?: return@collectLatest
                val menus = updateApiResponse(this@ApiSequencer, json, MenusParser).value ?: return@collectLatest
                apiPreferences.save(KEY_MENUS, menus) { NavigationJsonSerializer().invoke(it) as String? }
                send(menus)
            }
    }.stateIn(coroutineScope, SharingStarted.Eagerly, try {
        apiPreferences.load(KEY_MENUS) { json -> MenusParser.fromNode(parseJson(json)) }
    } catch (e: Exception) {
        null
    })

    // ---- State other parts of the app follow ----

    /** The answers to login URL requests, as the external login session waits for them. */
    @JvmField
    val externalLoginFlow: StateFlow<LoginApiResponse?> = loginApiResponse
        .map { json -> json?.let(::LoginApiResponse) }
        .stateIn(coroutineScope, SharingStarted.Eagerly, null)

    /**
     * A login in progress: Pending while the login form is posted, Done with the server's answer.
     * Null while no login was asked for. Once the server answered a login or logout, the hello is
     * asked again (it tells whether the user is logged in now).
     */
    @JvmField
    val loginStateFlow: StateFlow<LoginState?> = channelFlow<LoginState> {
        LoginStateCollector(this@ApiSequencer).invoke(this)
    }
        .onEach { state -> if (state is LoginState.Done && state.apiLoginResponse != null) loadingState.value = true }
        .stateIn(coroutineScope, SharingStarted.Lazily, null)

    private val loginUrlState = loginUrlWithOptionalOverriddenReturnUrl

    /**
     * Asks for [url], a login or logout URL: its parameters are posted to it (loginStateFlow).
     * The last stored error goes first, so that this login's error is told even when it repeats it.
     */
    fun requestLogin(url: LoginUrl) {
        lastApiResponse.value = null
        loginUrlState.value = url
    }

    /** The hello's login URL (authURL) with [parameters] added; null while the hello has none. */
    fun loginUrl(parameters: Map<String, String>): LoginUrl? {
        val authUrl = appConfigFlow.value?.authentication?.authUrl ?: return null
        return LoginUrl(RenviTro(authUrl).apply { parameters.forEach { (name, value) -> setParameter(name, value) } })
    }

    /**
     * The token an external login gave (ExternalAuthFlow puts each one here): it goes into the login
     * URL state as a login with that token.
     */
    @JvmField
    val externalLoginToken = MutableStateFlow<authstate.AuthState?>(null)

    init {
        externalLoginToken.mapNotNull { it?.token }
            .onEach { token -> loginUrl(mapOf("token" to token))?.let(::requestLogin) }
            .launchIn(coroutineScope)
    }

    /** The login workflow's current step: the last finished login and its answer. */
    @JvmField
    val loginWorkflowStateFlow: StateFlow<LoginWorkflowState?> = loginStateFlow
        .map { state -> (state as? LoginState.Done)?.let { done -> done.apiLoginResponse?.let { LoginWorkflowState(done.data, it) } } }
        .stateIn(coroutineScope, SharingStarted.Lazily, null)

    /** Ids of the app shortcuts the site asked to open, in the order asked. */
    @JvmField
    val shortcutRequestIdFlow: MutableStateFlow<String?> = MutableStateFlow(null)

    /** The pages' state changes reported by the JS bridge (their URLs), latest first. */
    @JvmField
    val pageStateFlow: StateFlow<PageState?> = channelFlow { pageUrlChanges.collect { send(PageState(it)) } }
        .stateIn(coroutineScope, SharingStarted.Lazily, null)

    /** Each fetched API response body, as the content requests follow them. */
    @JvmField
    val contentRequestFlow: ContentRequestStateFlow = ContentRequestStateFlow(siteConfigResponse)

    companion object {
        private const val KEY_HELLO = "helloResponseJson"
        private const val KEY_SITE_CONFIG = "siteConfigResponseJson"
        private const val KEY_MENUS = "menusResponseJson"

        /**
         * Stores [json] like every API response and parses it with [parser] unless it is an
         * error answer. A parse failure goes to the error handler and gives no value.
         */
        @JvmStatic
        suspend fun <T> updateApiResponse(client: ApiSequencer, json: String, parser: (String) -> T): ParsedValue<T> {
            val result = client.updateApiResponse(json) { node -> ApiResponseResult.fromJson(node) }.result
            if (result !is ApiResponseResult.Success) return ParsedValue(result, null)
            return try {
                ParsedValue(result, parser(json))
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                client.contentRequestErrorHandler.handle(e, null)
                ParsedValue(result, null)
            }
        }

        /**
         * Requests the hello: [url] is the site URL (the configured one when null), [params] the
         * query arguments (capabilities only when null).
         */
        @JvmStatic
        suspend fun doHelloRequest(sequencer: ApiSequencer, url: Any?, params: Any?): ApiResult<HelloResponse> {
            @Suppress("UNCHECKED_CAST")
            val args = params as? Map<String, List<String>> ?: sequencer.capabilityArgs
            return try {
                sequencer.requestHello((url as? String) ?: ServerAddress.url(), args)
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                sequencer.coroutineScope.launch { HelloRequestFailureHandler(sequencer, e).invoke() }
                ApiResult.Failure(e)
            }
        }

        /**
         * The app's resource provider: the core module's single when Koin is started with it,
         * else one over the context's resources.
         */
        private fun resourceProviderFor(context: Context): ResourceProvider =
            GlobalContext.getOrNull()?.getOrNull<ResourceProvider>() ?: ContextResourceProvider(context.applicationContext)
    }

    /**
     * The login URL for the shape that is built without one: collecting it waits until [state]
     * holds a URL. Only collected, never read as a value, by the flows above.
     */
    private class PendingLoginUrl(val state: MutableStateFlow<LoginUrl?> = MutableStateFlow(null)) : MutableStateFlow<LoginUrl> {
        override var value: LoginUrl
            get() = state.value ?: throw IllegalStateException("No login URL yet")
            set(value) {
                state.value = value
            }
        override val replayCache: List<LoginUrl> get() = listOfNotNull(state.value)
        override val subscriptionCount: StateFlow<Int> get() = state.subscriptionCount
        override suspend fun collect(collector: FlowCollector<LoginUrl>): Nothing {
            state.collect { url -> if (url != null) collector.emit(url) }
        }
        override fun compareAndSet(expect: LoginUrl, update: LoginUrl): Boolean = state.compareAndSet(expect, update)
        override suspend fun emit(value: LoginUrl) = state.emit(value)
        override fun tryEmit(value: LoginUrl): Boolean = state.tryEmit(value)
        @kotlinx.coroutines.ExperimentalCoroutinesApi
        override fun resetReplayCache() = state.resetReplayCache()
    }

    /** Resources of the app's context; the menu background is a plain drawable the theme tints. */
    private class ContextResourceProvider(private val context: Context) : ResourceProvider {
        private val sharedMenuBackground: android.graphics.drawable.Drawable by lazy {
            android.graphics.drawable.ColorDrawable(android.graphics.Color.WHITE)
        }

        override fun getColor(id: Int): Int = androidx.core.content.ContextCompat.getColor(context, id)

        override fun getDimension(id: Int): Int = context.resources.getDimensionPixelSize(id)

        override fun getMenuBackground(): android.graphics.drawable.Drawable = sharedMenuBackground
    }
}
