package app.content.binding

import app.resources.ResourceProvider
import welbemex.kurogo.application.KurogoApplication

/**
 * The app's string [id], formatted with [args]. A member getString of the provider, where it has
 * one, is used instead.
 */
fun ResourceProvider.getString(id: Int, vararg args: Any?): String =
    KurogoApplication.appContext.getString(id, *args)
