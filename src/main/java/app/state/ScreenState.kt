package app.state

import kotlinx.coroutines.flow.Flow

/** A screen's state: the flow of the items it shows. */
class ScreenState(@JvmField val items: Flow<*>)
