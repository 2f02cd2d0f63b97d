package app.binder

import androidx.lifecycle.ViewModel
import binder.ViewBinder

/**
 * The binder registry: for each view model class, a provider of a new binder for it. Lookups use
 * the exact runtime class of the view model.
 */
interface BindingKey {
    val providers: Map<Class<out ViewModel>, () -> ViewBinder>
}
