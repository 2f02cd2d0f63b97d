/*
 * Applies a stream of Boolean values to the busy box of a connectivity message layout, with each
 * value showing or hiding binding.busyBox. The binding is captured at construction and passed to
 * every new instance made by create, so all updates target the same view. The latest value wins,
 * because each call sets the visibility outright.
 */
package app.content;

import android.view.View;
import databinding.ConnectivityMessageBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "welbemex.kurogo.content.ConnectivityMessageViewModelBinder$bind$3", f = "ConnectivityMessageViewModelBinder.kt", l = {}, m = "invokeSuspend")
public final class BusyBoxVisibilityUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final ConnectivityMessageBinding binding;

    public BusyBoxVisibilityUpdater(ConnectivityMessageBinding binding, Continuation<? super BusyBoxVisibilityUpdater> continuation) {
        this.binding = binding;
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object p0, Continuation<?> p1) {
        BusyBoxVisibilityUpdater updater = new BusyBoxVisibilityUpdater(this.binding, (Continuation) p1);
        updater.value = p0;
        return (Continuation<Unit>) (Continuation) updater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The argument is cast to Boolean, so a value of any other type fails here with a
        // ClassCastException before the view is touched.
        BusyBoxVisibilityUpdater updater = (BusyBoxVisibilityUpdater) (Object) create((Boolean) obj, (Continuation) obj2);
        return updater.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Unboxing throws if a null Boolean was passed, so the stream must not carry null.
        boolean visible = ((Boolean) this.value).booleanValue();
        View busyBoxView = this.binding.busyBox;
        Intrinsics.checkNotNullExpressionValue(busyBoxView, "busyBox");
        // GONE, not INVISIBLE, so a hidden busy box takes no layout space.
        busyBoxView.setVisibility(visible ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }
}
