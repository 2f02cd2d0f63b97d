/*
 * Binds a browser screen's binding to its ScreenViewModel by launching one coroutine in the given
 * scope, and BrowserBindingContinuation does the work. The binder also carries two lazily resolved
 * Koin services, one for authentication and one for settings. Each is looked up on first access,
 * from the binder's own scope if it is a KoinScopeComponent and otherwise from the global root
 * scope.
 */
package app.content.binding;

import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import binder.AuthService;
import binder.SettingsService;
import binder.ViewBinder;
import databinding.BrowserBinding;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import org.koin.core.Koin;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.context.GlobalContext;

public final class BrowserBinder implements ViewBinder {
    public BrowserBinder() {
        // Both services are resolved lazily from the Koin scope of this binder
        final class AuthServiceInitializer extends Lambda implements Function0 {
            public AuthServiceInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                BrowserBinder binder = BrowserBinder.this;
                // Passes no qualifier and no parameters, so this returns the default AuthService
                // definition of whichever scope the instanceof test picks.
                return ((Object) binder instanceof KoinScopeComponent ? ((KoinScopeComponent) (Object) binder).getScope() : GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope())
                        .get(Reflection.getOrCreateKotlinClass(AuthService.class), null, null);
            }
        }
        // LazyKt.lazy without a mode is synchronized, so the lookup runs at most once even when
        // first read from several threads.
        this.lazyAuthService = LazyKt.lazy(new AuthServiceInitializer());
        final class SettingsServiceInitializer extends Lambda implements Function0 {
            public SettingsServiceInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                BrowserBinder binder = BrowserBinder.this;
                // The same scope choice as for the auth service, here resolving the default
                // SettingsService definition.
                return ((Object) binder instanceof KoinScopeComponent ? ((KoinScopeComponent) (Object) binder).getScope() : GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope())
                        .get(Reflection.getOrCreateKotlinClass(SettingsService.class), null, null);
            }
        }
        this.lazySettingsService = LazyKt.lazy(new SettingsServiceInitializer());
    }

    @Override
    public void bind(CoroutineScope coroutineScope, ViewBinding binding, ViewModel viewModel) {
        // The casts run before the null checks, so a binding or view model of the wrong type fails
        // with ClassCastException rather than a null-check message.
        final BrowserBinding localBinding = (BrowserBinding) binding;
        final ScreenViewModel localViewModel = (ScreenViewModel) viewModel;
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        Intrinsics.checkNotNullParameter(localBinding, "binding");
        Intrinsics.checkNotNullParameter(localViewModel, "viewModel");
        // The added context is empty, so the coroutine runs on the scope's own dispatcher and is
        // cancelled with the scope; launch itself returns at once.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BrowserBindingContinuation(localViewModel, this, localBinding, null));
    }

    @Override
    public final Koin getKoin() {
        // Always the globally started Koin; reading it before Koin has started throws.
        return GlobalContext.INSTANCE.get();
    }

    public final Object lazyAuthService;
    public final Object lazySettingsService;
}
