package binder;

import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import kotlinx.coroutines.CoroutineScope;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

/**
 * Binds one view model to its inflated views. Every coroutine the binding needs is started in the
 * given scope, so cancelling the scope unbinds.
 */
public interface ViewBinder extends KoinComponent {
    void bind(CoroutineScope coroutineScope, ViewBinding binding, ViewModel viewModel);

    @Override
    Koin getKoin();
}
