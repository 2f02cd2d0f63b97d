package app.auth

/** A step of the login workflow: a login was requested (its request and the site's response). */
typealias LoginStep = app.login.LoginEvent.Requested
