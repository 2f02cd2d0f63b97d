/*
 * Reads a cached locate-site JSON string from stored preferences and, when one exists, emits
 * exactly one LocateSiteApiResponse built from its summary text and prompt map.
 */
package app.api

import json.JsonHelper
import kotlinx.coroutines.flow.FlowCollector

class LocateSiteLambda(private val client: ApiSequencer) {
    suspend fun invoke(collector: FlowCollector<Any?>) {
        val preferences = client.getPreferences().store.get()
        val jsonResponse = preferences.getString("locateSiteResponseJson", null)

        // With nothing cached, the collector receives no emission at all.
        if (jsonResponse == null) {
            return
        }

        val rootElement = JsonHelper.parse(jsonResponse)
        val promptData = rootElement.get("prompt")
        val promptMap = if (promptData != null) JsonHelper.toMap(promptData) else null
        // A missing prompt yields an empty map, never a null one.
        val safeMap = promptMap ?: emptyMap()
        val summaryText = JsonHelper.getText("summary", rootElement)
        val result = LocateSiteApiResponse(summaryText, safeMap)
        collector.emit(result)
    }
}
