package app.content.binding

import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import app.binder.BindingKey
import binder.ViewBinder
import kotlinx.coroutines.CoroutineScope
import org.koin.core.Koin
import org.koin.core.context.GlobalContext

/**
 * A binder that binds whatever view model it is given with the binder the registry
 * ([BindingKey]) has for the view model's exact class. The factories (AppPreferencesFactory,
 * ObjectFactory, DefaultValueFactory) build it under the names below.
 */
abstract class RegistryBinder : ViewBinder {
    override fun bind(coroutineScope: CoroutineScope, binding: ViewBinding, viewModel: ViewModel) {
        val provider = getKoin().get<BindingKey>().providers[viewModel.javaClass]
            ?: throw IllegalArgumentException("No binder for ViewModel type: ${viewModel.javaClass}")
        provider().bind(coroutineScope, binding, viewModel)
    }

    override fun getKoin(): Koin = GlobalContext.get()
}

class FormBinder : RegistryBinder()

class MediaBinder : RegistryBinder()

class ListBinder : RegistryBinder()

class PageBinder : RegistryBinder()
