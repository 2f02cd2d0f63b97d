package navigation

import app.content.MenuItem
import kotlinx.coroutines.flow.Flow

/** A bottom navigation item and its live state (the tab's badge). */
class MenuItemConfiguration(
    @JvmField val menuItem: MenuItem,
    @JvmField val state: Flow<*>,
)
