package welbemex.kurogo.site

import app.content.binding.LockViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import welbemex.kurogo.module.ModuleConfiguration

/**
 * The module screen's model: the overlay covering the content (splash, app lock, privacy screen)
 * while it is set, and the configuration of the site's current module once the site has sent it.
 */
class SiteRepository : app.site.SiteRepository {
    override val overlay = MutableStateFlow<LockViewModel?>(null)

    private val current = MutableStateFlow<ModuleConfiguration?>(null)

    val moduleConfigurations: Flow<ModuleConfiguration> = current.filterNotNull()

    fun update(configuration: ModuleConfiguration) {
        current.value = configuration
    }
}
