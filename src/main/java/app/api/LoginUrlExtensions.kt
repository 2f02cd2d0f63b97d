package app.api

import app.auth.LoginUrl

/** The login URL's address, or null when the login URL has none. */
fun LoginUrl.getUrl(): String? = url?.getUrl()

/** The login session the URL names in its `sessionId` parameter, if any. */
fun LoginUrl.getSessionId(): String? = url?.queryParameter("sessionId")
