package app.config

/** The shared value DefaultValueFactory returns as `DEFAULT`; the code gives it no other members. */
class DefaultConfig private constructor() {
    companion object {
        @JvmField
        val DEFAULT = DefaultConfig()
    }
}
