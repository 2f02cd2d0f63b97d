package app.content.binding

/** A value carrying a control (read by ControlModelMapper). */
interface ControlValue {
    val control: Any?
}
