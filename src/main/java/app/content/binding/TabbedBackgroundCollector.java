/*
 * Paints the tabbed content root with the color of each background theme emitted by a theme flow;
 * create stores each theme in a new instance, and invoke runs that instance at once.
 */
package app.content.binding;

import app.databinding.TabbedContentBinding;
import app.theme.BackgroundTheme;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "welbemex.kurogo.content.viewmodel.TabbedContentViewModelBinder$bind$2", f = "TabbedContentViewModelBinder.kt", l = {}, m = "invokeSuspend")
public final class TabbedBackgroundCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

	// Set only by create, to the theme this instance handles.
	public Object state;
	public final TabbedContentBinding binding;

	public TabbedBackgroundCollector(TabbedContentBinding tabbedContentBinding, kotlin.coroutines.Continuation<? super TabbedBackgroundCollector> continuation) {
		this.binding = tabbedContentBinding;
		super(2, (kotlin.coroutines.Continuation)continuation);
	}

	@Override
	public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
		TabbedBackgroundCollector tabbedBackgroundCollector = new TabbedBackgroundCollector(this.binding, (kotlin.coroutines.Continuation)continuation);
		tabbedBackgroundCollector.state = obj;
		return (kotlin.coroutines.Continuation<kotlin.Unit>)((Object)tabbedBackgroundCollector);
	}

	@Override
	public final Object invoke(Object object, Object object2) {
		// The emitted value must be a BackgroundTheme; another type throws ClassCastException
		// before any view is touched.
		return ((TabbedBackgroundCollector) (Object)this.create((Object)((BackgroundTheme)object), (kotlin.coroutines.Continuation)object2)).invokeSuspend(kotlin.Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object object) {
		// Rethrows a failure result first, so a failed resume changes no color.
		kotlin.ResultKt.throwOnFailure(object);
		BackgroundTheme backgroundTheme = (BackgroundTheme)this.state;
		// Each theme replaces the previous background color; nothing else on the root changes.
		this.binding.root.setBackgroundColor(backgroundTheme.color);
		return kotlin.Unit.INSTANCE;
	}
}
