/*
 * Mirrors each Boolean emitted by a state flow onto an ImageButton's enabled flag; create copies
 * the button into a fresh instance and stores the emitted value in value, invoke chains create
 * with invokeSuspend, and invokeSuspend applies it.
 */
package app.content.binding;

import android.widget.ImageButton;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "welbemex.kurogo.content.viewmodel.InternalBrowserControlViewModelBinder$bind$3$1", f = "InternalBrowserControlViewModelBinder.kt", l = {}, m = "invokeSuspend")
public final class ForwardEnabledCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

	public Object value;

	public final ImageButton button;

	public ForwardEnabledCollector(ImageButton imageButton, kotlin.coroutines.Continuation<? super ForwardEnabledCollector> continuation) {
		this.button = imageButton;
		super(2, (kotlin.coroutines.Continuation)continuation);
	}

	@Override
	public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
		ForwardEnabledCollector forwardEnabledCollector = new ForwardEnabledCollector(this.button, (kotlin.coroutines.Continuation)continuation);
		// Each emission gets its own instance, so this value is set once and never overwritten by
		// a later emission.
		forwardEnabledCollector.value = obj;
		return (kotlin.coroutines.Continuation<kotlin.Unit>)((Object)forwardEnabledCollector);
	}

	@Override
	public final Object invoke(Object object, Object object2) {
		return ((ForwardEnabledCollector) (Object)this.create(object, (kotlin.coroutines.Continuation)object2)).invokeSuspend(kotlin.Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object object) {
		kotlin.ResultKt.throwOnFailure(object);
		Object emitted = this.value;
		// A null emission throws here instead of reaching the unboxing cast below.
		kotlin.jvm.internal.Intrinsics.checkNotNull(emitted);
		boolean enabled = (Boolean)emitted;
		this.button.setEnabled(enabled);
		return kotlin.Unit.INSTANCE;
	}
}
