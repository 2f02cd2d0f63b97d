package scopeaccess

import kotlinx.coroutines.Dispatchers
import scopemodel.Scope

/** Makes the coroutine scopes of components. */
interface ScopeProvider {
    fun createScope(): Scope

    companion object {
        /** A new scope on the default dispatcher, independent of any other. */
        fun create(): Scope = Scope(Dispatchers.Default)
    }
}
