package content.stack

import app.content.TabDescriptor

/** A change of a content stack: the entries it leaves ([tabs]) and the entry ([tab]) the [action] concerns. */
data class StackIntake(
    val tabs: List<TabDescriptor>,
    val tab: TabDescriptor,
    val action: Action,
) {
    enum class Action { PUSH, POP, REPLACE }
}
