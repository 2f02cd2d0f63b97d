/*
 * Keeps the refresh button's enabled flag equal to the latest Boolean from a state flow; create
 * makes one fresh instance per emission and invoke runs it at once.
 */
package app.content.binding;

import android.widget.ImageButton;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "welbemex.kurogo.content.viewmodel.InternalBrowserControlViewModelBinder$bind$6$1", f = "InternalBrowserControlViewModelBinder.kt", l = {}, m = "invokeSuspend")
public final class ReloadEnabledCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

	// Holds the emission this instance was created for; it is set only in create.
	public Object value;

	public final ImageButton button;

	public ReloadEnabledCollector(ImageButton imageButton, kotlin.coroutines.Continuation<? super ReloadEnabledCollector> continuation) {
		this.button = imageButton;
		super(2, (kotlin.coroutines.Continuation)continuation);
	}

	@Override
	public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
		ReloadEnabledCollector reloadEnabledCollector = new ReloadEnabledCollector(this.button, (kotlin.coroutines.Continuation)continuation);
		reloadEnabledCollector.value = obj;
		return (kotlin.coroutines.Continuation<kotlin.Unit>)((Object)reloadEnabledCollector);
	}

	@Override
	public final Object invoke(Object object, Object object2) {
		return ((ReloadEnabledCollector) (Object)this.create(object, (kotlin.coroutines.Continuation)object2)).invokeSuspend(kotlin.Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object object) {
		kotlin.ResultKt.throwOnFailure(object);
		Object emitted = this.value;
		// A null emission fails here with a NullPointerException rather than in the Boolean cast.
		kotlin.jvm.internal.Intrinsics.checkNotNull(emitted);
		boolean enabled = (Boolean)emitted;
		// true enables the button and false disables it; no other view state changes.
		this.button.setEnabled(enabled);
		return kotlin.Unit.INSTANCE;
	}
}
