package app.content.binding

/** Navigation events of the web content's control bar. */
enum class ControlEvent { BACK, NEXT, HOME, RELOAD }
