package app.content

/** The tab a [TabDescriptor] belongs to (the hello's tab entries implement it). */
interface Tab
