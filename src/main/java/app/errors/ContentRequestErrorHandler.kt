package app.errors

import android.app.Activity
import app.environment.AppEnvironment

/**
 * The content request error handler under the name the Java providers build it by; all
 * behaviour is in [app.content.ContentRequestErrorHandler].
 */
class ContentRequestErrorHandler(
    appEnvironment: AppEnvironment,
    currentActivity: suspend () -> Activity?,
) : app.content.ContentRequestErrorHandler(appEnvironment, currentActivity)
