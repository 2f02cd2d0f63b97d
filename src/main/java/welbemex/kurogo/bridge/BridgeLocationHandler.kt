package welbemex.kurogo.bridge

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import content.kgobridge.JavaScriptKgoBridgeContentRequestHandler
import kotlinx.coroutines.CoroutineScope
import welbemex.kurogo.location.LocationProvider
import welbemex.kurogo.pipeline.ContentHandler

/**
 * The JavaScript-bridge handler the container builds (geolocation and the other page actions):
 * the app's JavaScriptKgoBridgeContentRequestHandler, acting on the front activity (the app's
 * activities are AppCompatActivities).
 */
class BridgeLocationHandler(
    coroutineScope: CoroutineScope,
    locationProvider: LocationProvider,
    getActivity: suspend () -> Activity,
) : ContentHandler by JavaScriptKgoBridgeContentRequestHandler(
    coroutineScope,
    locationProvider,
    { getActivity() as AppCompatActivity },
)
