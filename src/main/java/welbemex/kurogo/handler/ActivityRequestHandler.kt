package welbemex.kurogo.handler

import android.app.Activity
import app.renvitro.IntentUrlContentRequestHandler
import kotlinx.coroutines.CoroutineScope
import welbemex.kurogo.application.KurogoApplication
import welbemex.kurogo.module.ModuleConfiguration
import welbemex.kurogo.pipeline.ContentHandler

/** Android intents a page opens (`intent:` URLs): started by the app's intent handler, as it allows. */
@Suppress("UNUSED_PARAMETER")
class ActivityRequestHandler(
    scope: CoroutineScope,
    getActivity: suspend () -> Activity,
    awaitModuleConfiguration: suspend () -> ModuleConfiguration,
) : ContentHandler by IntentUrlContentRequestHandler(KurogoApplication.appContext)
