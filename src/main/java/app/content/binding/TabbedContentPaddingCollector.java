package app.content.binding;

import android.view.View;
import app.databinding.TabbedContentBinding;

/**
 * Sets each emitted inset's bottom as the root view's bottom padding. The left, top and right padding
 * are read back, so they stay unchanged.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "welbemex.kurogo.content.viewmodel.TabbedContentViewModelBinder$bind$1", f = "TabbedContentViewModelBinder.kt", l = {}, m = "invokeSuspend")
public final class TabbedContentPaddingCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

	public Object state;
	public final TabbedContentBinding binding;

	public TabbedContentPaddingCollector(TabbedContentBinding tabbedContentBinding, kotlin.coroutines.Continuation<? super TabbedContentPaddingCollector> continuation) {
		this.binding = tabbedContentBinding;
		super(2, (kotlin.coroutines.Continuation)continuation);
	}

	@Override
	public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
		TabbedContentPaddingCollector tabbedContentPaddingCollector = new TabbedContentPaddingCollector(this.binding, (kotlin.coroutines.Continuation)continuation);
		tabbedContentPaddingCollector.state = obj;
		return (kotlin.coroutines.Continuation<kotlin.Unit>)((Object)tabbedContentPaddingCollector);
	}

	@Override
	public final Object invoke(Object object, Object object2) {
		return ((TabbedContentPaddingCollector) (Object)this.create(object, (kotlin.coroutines.Continuation)object2)).invokeSuspend(kotlin.Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object object) {
		kotlin.ResultKt.throwOnFailure(object);
		Object insets = this.state;
		View view = this.binding.root;
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
		// Only bottom is read. Each emission replaces the previous bottom padding rather than adding to
		// it, so a value of 0 clears it.
		int bottom = ((androidx.core.graphics.Insets)insets).bottom;
		view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottom);
		return kotlin.Unit.INSTANCE;
	}
}
