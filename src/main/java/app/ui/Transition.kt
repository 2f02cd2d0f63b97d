package app.ui

/** What DefaultValueFactory builds under this name (medium speed, 500); the code gives it no members. */
class Transition(speed: Speed, value: Float) {
    enum class Speed { MEDIUM }
}
