package app.util

/** Holds a state number that starts at the value given and changes as its owner sets it. */
class StateHolder(@JvmField var state: Int)
