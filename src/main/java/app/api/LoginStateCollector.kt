/*
 * Turns each distinct login URL from the sequencer into a login POST and reports its progress into
 * a producer channel. For each URL, Pending is sent first. The URL's query then moves into a
 * form-encoded body, and the response JSON is loaded through the sequencer. Done is sent last,
 * carrying the loaded result.
 */
package app.api

import android.net.Uri
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

class LoginStateCollector(private val sequencer: ApiSequencer) {
    suspend operator fun invoke(collector: ProducerScope<LoginState>) {
        // collectLatest cancels an unfinished login when a new distinct URL arrives, so the older
        // attempt may never send Done.
        sequencer.getLoginUrl().distinctUntilChanged().collectLatest { loginStateData ->
            collector.send(LoginState.Pending(loginStateData))
            val loginUrl = Uri.parse(loginStateData.getUrl().toString())
            val encodedQueryString = loginUrl.encodedQuery
            val urlBuilder = loginUrl.buildUpon()
            // The query string is sent as the POST body instead of in the URL
            val requestBase = urlBuilder.clearQuery().build().toString()
            val loginRequester = sequencer.getApiRequestRunner()
            val requestProperties = mapOf("Content-Type" to "application/x-www-form-urlencoded")
            val responseState =
                loginRequester.fetchResponse(
                    ApiRequest(
                        url = requestBase,
                        method = "POST",
                        requestProperties = requestProperties,
                        true,
                        query = encodedQueryString
                    )
                )
            // A missing response or JSON gives a null login response, but Done is still sent.
            val responseJson = responseState?.getResponseJson()
            val apiLoginResponse = responseJson?.let { json ->
                val loginResponseLoader = LoginResponseLoader(json, loginStateData.getSessionId())
                // updateApiResponse returns a pair, and only its second element becomes the login
                // response.
                sequencer.updateApiResponse(json, loginResponseLoader).second
            }
            collector.send(
                LoginState.Done(loginStateData, apiLoginResponse)
            )
        }
    }
}
