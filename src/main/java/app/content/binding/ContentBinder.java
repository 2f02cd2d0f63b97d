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

import org.koin.core.Koin;
import org.koin.core.component.KoinScopeComponent;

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
                // Uses the binder's own Koin scope when it has one, otherwise falls back to the
                // shared root scope.
                return ((Object) binder instanceof KoinScopeComponent ? ((KoinScopeComponent) (Object) binder).getScope() : s6.a_2.a_3.a().a.b)
                        .a(Reflection.getOrCreateKotlinClass(AuthService.class), null);
            }
        }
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
        // The insets flow is built once here and combined with both the splash and the response
        // flows below.
        H4.d0_2 paddingInsets = H4.h_2.A(ViewExtensions.insetsFlow(root), coroutineScope, new H4.p0_2(0), 0);
        H4.r0_2 splashContent = localViewModel.content;
        // Splash content is paired with the latest insets, so a change to either one updates the
        // layout.
        FlowCollectors.collect(new H4.Y_2(H4.h_2.C(splashContent, new SplashTransform(3, null)), paddingInsets, SplashCombine.INSTANCE), coroutineScope, new SplashContinuation(localBinding, null));
        // A new splash value cancels handling of the previous one still in progress.
        FlowCollectors.collectLatest(splashContent, coroutineScope, new SplashContentContinuation(localBinding, this, null));
        H4.r0_2 hiddenContent = localViewModel.toolbar;
        H4.Y_2 allContent = localViewModel.splash;
        ToolbarBindingContinuation templates = new ToolbarBindingContinuation(3, null);
        // Combining the toolbar with the splash state means the toolbar becomes null whenever a
        // lock view model is present.
        H4.Y_2 contentFlow = new H4.Y_2(hiddenContent, allContent, templates);
        // This single toolbar flow feeds both the toolbar collector and the response flow, so both
        // see the same values.
        H4.e0_2 toolbarSharedFlow = H4.h_2.B(H4.h_2.o(contentFlow), coroutineScope, new H4.p0_2(0), null);
        FlowCollectors.collectLatest(toolbarSharedFlow, coroutineScope, new ScreenToolbarContinuation(localBinding, this, null));
        I4.k_2 responseFlow = H4.h_2.C(new H4.O_2(toolbarSharedFlow, 0), new ResponseTransform(3, null));
        FlowCollectors.collect(new H4.Y_2(responseFlow, paddingInsets, ResponseCombine.INSTANCE), coroutineScope, new ResponseContinuation(localBinding, null));
        // Screen states, content and events are collected latest-first; a newer value cancels
        // unfinished work for the older one.
        FlowCollectors.collectLatest(localViewModel.screenState, coroutineScope, new ScreenStateContinuation(localBinding, this, null));
        FlowCollectors.collectLatest(H4.h_2.o(allContent), coroutineScope, new AllContentContinuation(localBinding, this, null));
        FlowCollectors.collectLatest(localViewModel.screenEvents, coroutineScope, new ScreenEventsContinuation(localBinding, this, null));
    }

    @Override
    public final Koin getKoin() {
        return s6.a_2.a_3.a();
    }

    public final Object lazyService;
}
