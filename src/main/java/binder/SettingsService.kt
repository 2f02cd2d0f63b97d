package binder

/** Koin type of the settings service the browser binder may resolve (lazily). */
interface SettingsService
