package welbemex.kurogo.request

import app.content.ContentRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import timber.log.Timber
import welbemex.kurogo.api.ApiConfiguration
import welbemex.kurogo.api.LoginRedirect
import java.io.IOException
import java.net.HttpURLConnection

/**
 * Runs API requests: adds the device metadata headers, and turns the answers that concern the
 * app as a whole into [ApiConfiguration] callbacks (401 → unauthorised, a redirect to a login
 * page → login redirect, failures → error). Pages to show go through the [coordinator].
 */
class ApiRequestRunner(private val coordinator: RequestCoordinator) {

    private val client = OkHttpClient.Builder().followRedirects(false).build()

    /** The answer, or null when the request failed (the error callback has run). */
    suspend fun execute(request: Request): Response? = withContext(Dispatchers.IO) {
        val builder = request.newBuilder()
        ApiConfiguration.deviceMetadataProvider?.headers()?.forEach { (name, value) -> builder.header(name, value) }
        val callbacks = ApiConfiguration.callbacks
        try {
            val response = client.newCall(builder.build()).execute()
            val location = response.header("Location")
            when {
                response.code == HttpURLConnection.HTTP_UNAUTHORIZED -> {
                    response.close()
                    withContext(Dispatchers.Main) { callbacks.onUnauthorized() }
                    null
                }
                response.isRedirect && location != null && isLoginPage(location) -> {
                    response.close()
                    val redirect = LoginRedirect(ContentRequest(location))
                    withContext(Dispatchers.Main) { callbacks.onLoginRedirect(redirect) }
                    null
                }
                else -> response
            }
        } catch (e: IOException) {
            Timber.w(e, "API request failed: %s", request.url)
            withContext(Dispatchers.Main) { callbacks.onError() }
            null
        }
    }

    /** Shows a page the API pointed to. */
    fun show(url: String) {
        coordinator.submit(ContentRequest(url))
    }

    private fun isLoginPage(location: String): Boolean =
        app.renvitro.RenviTro.parse(location)?.isLoginUrl == true
}
