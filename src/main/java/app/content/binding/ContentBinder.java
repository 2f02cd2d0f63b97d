/*
 * Binds the main screen layout to a ScreenStateViewModel by starting a set of flow collections in
 * the given scope. The root view's window insets are shared once and combined with both the splash
 * content and the response flow before those are collected. The toolbar is combined with the
 * splash flow so that it becomes null while a lock model is present. The remaining collectors
 * apply content, screen state, splash changes and screen events to the binding. An AuthService is
 * resolved lazily from Koin.
 */
package app.content.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import binder.AuthService;
import binder.FlowCollectors;
import binder.ViewBinder;
import databinding.ScreenBinding;
import extensions.ViewExtensions;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

import org.koin.core.Koin;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.context.GlobalContext;

public final class ContentBinder implements ViewBinder {
    public ContentBinder() {
        // Resolves the service lazily from the Koin scope of this binder
        final class AuthServiceInitializer extends Lambda implements Function0 {
            public AuthServiceInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ContentBinder binder = ContentBinder.this;
                // Uses this binder's own scope if it is a KoinScopeComponent and otherwise the
                // global root scope, with no qualifier or parameters.
                return ((Object) binder instanceof KoinScopeComponent ? ((KoinScopeComponent) (Object) binder).getScope() : GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope())
                        .get(Reflection.getOrCreateKotlinClass(AuthService.class), null, null);
            }
        }
        // Lazy with the default synchronized mode, so the lookup happens at most once.
        this.lazyService = LazyKt.lazy(new AuthServiceInitializer());
    }

    @Override
    public void bind(CoroutineScope coroutineScope, ViewBinding binding, ViewModel viewModel) {
        final ScreenBinding localBinding = (ScreenBinding) binding;
        final ScreenStateViewModel localViewModel = (ScreenStateViewModel) viewModel;
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        Intrinsics.checkNotNullParameter(localBinding, "binding");
        Intrinsics.checkNotNullParameter(localViewModel, "viewModel");
        ConstraintLayout root = localBinding.rootView;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // One upstream insets collection serves both combines; it stops as soon as the last
        // subscriber leaves. With replay 0, a subscriber sees only insets emitted after it joins.
        SharedFlow paddingInsets = FlowKt.shareIn(ViewExtensions.insetsFlow(root), coroutineScope, SharingStarted.Companion.WhileSubscribed(0, Long.MAX_VALUE), 0);
        MutableStateFlow splashContent = localViewModel.content;
        // transformLatest cancels the previous transform when new splash content arrives, and
        // combine emits only once both inputs have produced a value.
        FlowCollectors.collect(FlowKt.combine(FlowKt.transformLatest(splashContent, new SplashTransform(3, null)), paddingInsets, SplashCombine.INSTANCE), coroutineScope, new SplashContinuation(localBinding, null));
        FlowCollectors.collectLatest(splashContent, coroutineScope, new SplashContentContinuation(localBinding, this, null));
        MutableStateFlow toolbar = localViewModel.toolbar;
        Flow splash = localViewModel.splash;
        // Arity 3 counts toolbar, lock and continuation; combine supplies the real continuation
        // through invoke.
        ToolbarBindingContinuation toolbarUnlessLocked = new ToolbarBindingContinuation(3, null);
        Flow toolbarFlow = FlowKt.combine(toolbar, splash, toolbarUnlessLocked);
        // distinctUntilChanged drops repeated results, such as two nulls in a row while locked.
        // stateIn starts at null, so the toolbar collector first sees null before any real
        // toolbar.
        StateFlow toolbarSharedFlow = FlowKt.stateIn(FlowKt.distinctUntilChanged(toolbarFlow), coroutineScope, SharingStarted.Companion.WhileSubscribed(0, Long.MAX_VALUE), null);
        FlowCollectors.collectLatest(toolbarSharedFlow, coroutineScope, new ScreenToolbarContinuation(localBinding, this, null));
        // filterNotNull keeps only visible toolbars, so responses follow a shown toolbar, and
        // transformLatest abandons work for a toolbar that has been replaced.
        Flow responseFlow = FlowKt.transformLatest(FlowKt.filterNotNull(toolbarSharedFlow), new ResponseTransform(3, null));
        FlowCollectors.collect(FlowKt.combine(responseFlow, paddingInsets, ResponseCombine.INSTANCE), coroutineScope, new ResponseContinuation(localBinding, null));
        FlowCollectors.collectLatest(localViewModel.screenState, coroutineScope, new ScreenStateContinuation(localBinding, this, null));
        // The same lock model arriving twice is applied only once.
        FlowCollectors.collectLatest(FlowKt.distinctUntilChanged(splash), coroutineScope, new AllContentContinuation(localBinding, this, null));
        FlowCollectors.collectLatest(localViewModel.screenEvents, coroutineScope, new ScreenEventsContinuation(localBinding, this, null));
    }

    @Override
    public final Koin getKoin() {
        // Always the globally started Koin; reading it before Koin has started throws.
        return GlobalContext.INSTANCE.get();
    }

    public final Object lazyService;
}
