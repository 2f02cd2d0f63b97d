package app.content

import kotlinx.coroutines.flow.FlowCollector

// Turns a page visibility flag into a script that fires pageshow or pagehide.
class PageVisibilityScriptMapper(val downstream: FlowCollector<String>) :
        FlowCollector<Boolean> {
    /**
     * True dispatches pageshow and false pagehide; the event neither bubbles nor is cancelable.
     */
    override suspend fun emit(value: Boolean) {
        downstream.emit(
                """var evt = document.createEvent('Event');
evt.initEvent('${if (value) "pageshow" else "pagehide"}', false, false);
window.dispatchEvent(evt);""")
    }
}
