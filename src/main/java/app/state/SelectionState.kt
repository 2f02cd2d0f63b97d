package app.state

/** A selection that holds a value; [NoSelection] stands for none. */
class SelectionState(@JvmField val value: Any?)

/** No selection. */
object NoSelection
