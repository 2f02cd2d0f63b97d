package app.site

import app.content.binding.LockViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The module screen's model: the overlay (splash, app lock, privacy screen) covering the
 * content while it is set. welbemex.kurogo.site.SiteRepository is the module screen's class.
 */
interface SiteRepository {
    val overlay: MutableStateFlow<LockViewModel?>
}
