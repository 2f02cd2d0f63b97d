package app.api

import app.auth.LoginUrl

/** The login workflow's step: the login URL last posted and the server's answer to it. */
class LoginWorkflowState(@JvmField val loginUrl: LoginUrl, @JvmField val response: LoginResponse)
