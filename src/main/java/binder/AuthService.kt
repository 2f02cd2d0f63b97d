package binder

/** Koin type of the authentication service the browser binders may resolve (lazily). */
interface AuthService
