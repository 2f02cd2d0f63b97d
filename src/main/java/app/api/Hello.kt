package app.api

/** The hello answer as the content classes name it. */
typealias Hello = AppConfig
