/*
 * For every location update, builds package info from the sequencer's app version, package name
 * and current location. It then fetches the API for the update's topic and emits the result
 * downstream.
 */
package app.api

import app.api.AnyApiResult as ApiResult
import kotlinx.coroutines.flow.FlowCollector

class MapPackageFlowCollector(
    private val upstream: FlowCollector<ApiResult?>, private val sequencer: ApiSequencer
) : FlowCollector<LocationUpdate> {
    override suspend fun emit(value: LocationUpdate) {
        val locationState = sequencer.getLocationFlow()
        val appVersion = sequencer.appVersion()
        val packageName = sequencer.getApplicationContext().packageName
        // The coordinates come from the location flow's current value at emit time and may be
        // null. The fetch still proceeds without them.
        val latitude = locationState.value?.getLatitude()
        val longitude = locationState.value?.getLongitude()
        // Without both the app version and the package name, no fetch happens and null is
        // emitted.
        val packageInfo =
            if (appVersion != null && packageName != null) {
                ApiRequester.ApiPackageInfo(
                    version = appVersion,
                    packageName = packageName,
                    lat = latitude,
                    lon = longitude,
                )
            } else null
        // A null key passes a null topic to fetchApi.
        val response =
            packageInfo?.let { apiPackageInfo ->
                sequencer.getApi().fetchApi(value.getKey()?.getTopic(), apiPackageInfo)
            }
        upstream.emit(value = response)
    }
}
