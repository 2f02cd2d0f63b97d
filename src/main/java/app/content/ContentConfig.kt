package app.content

/** A pipeline's configuration: the tab pipeline itself (its tab id and type). */
typealias ContentConfig = TabPipeline
