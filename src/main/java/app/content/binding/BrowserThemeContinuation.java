/*
 * Applies each BrowserControlTheme it receives to the browser control bar. That means the
 * container background, the tint of the back, forward, refresh and open-in-browser buttons, and a
 * dark or light style on each button. As with the other suspending callbacks here, invoke makes a
 * fresh copy through create that holds the theme in value. It then runs invokeSuspend on that copy
 * at once and returns Unit without suspending.
 */
package app.content.binding;

import android.content.res.ColorStateList;

import java.util.Locale;

import databinding.BrowserControlBinding;
import extensions.ViewExtensions;
import theme.BrowserControlTheme;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "welbemex.kurogo.content.viewmodel.InternalBrowserControlViewModelBinder$bind$1", f = "InternalBrowserControlViewModelBinder.kt", l = {}, m = "invokeSuspend")
public final class BrowserThemeContinuation extends SuspendLambda implements Function2<BrowserControlTheme, Continuation<? super Unit>, Object> {
    public final BrowserControlBinding binding;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        final var receiverContinuation = new BrowserThemeContinuation(binding, (Continuation<Object>) continuation);
        // The theme rides on this copy, and invokeSuspend reads it back from value.
        receiverContinuation.value = obj;
        return (Continuation<Unit>) (Continuation) receiverContinuation;
    }

    @Override
    public final Object invoke(BrowserControlTheme theme, Continuation<? super Unit> continuation) {
        return ((BrowserThemeContinuation) create(theme, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /** The typed form of create, so invoke gets this lambda back without a cast. */
    public final BrowserThemeContinuation create(BrowserControlTheme value, Continuation<? super Unit> continuation) {
        return (BrowserThemeContinuation) (Object) create((Object) value, (Continuation<?>) continuation);
    }

    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        BrowserControlTheme theme = (BrowserControlTheme) value;
        final BrowserControlBinding localBinding = binding;
        localBinding.container.setBackgroundColor(theme.backgroundColor);
        String style = theme.style;
        // Dark only when style equals "dark" ignoring case: "Dark" gives true, "light" gives
        // false, and null gives false. Locale.ENGLISH keeps the lowercasing independent of the
        // device language.
        boolean dark = Intrinsics.areEqual(style != null ? style.toLowerCase(Locale.ENGLISH) : null, "dark");
        // ColorStateList.valueOf gives one tint for every state, so pressed or disabled buttons
        // keep the same colour.
        localBinding.backButton.setImageTintList(ColorStateList.valueOf(theme.backButtonColor));
        ViewExtensions.applyDarkStyle(localBinding.backButton, dark);
        localBinding.forwardButton.setImageTintList(ColorStateList.valueOf(theme.forwardButtonColor));
        ViewExtensions.applyDarkStyle(localBinding.forwardButton, dark);
        localBinding.refreshButton.setImageTintList(ColorStateList.valueOf(theme.refreshButtonColor));
        ViewExtensions.applyDarkStyle(localBinding.refreshButton, dark);
        localBinding.openInBrowserButton.setImageTintList(ColorStateList.valueOf(theme.openInBrowserButtonColor));
        ViewExtensions.applyDarkStyle(localBinding.openInBrowserButton, dark);
        return Unit.INSTANCE;
    }

    public BrowserThemeContinuation(BrowserControlBinding binding, Continuation<Object> continuation) {
        // Arity 2 counts the theme plus the continuation.
        super(2, continuation);
        this.binding = binding;
    }

    public Object value;
}
