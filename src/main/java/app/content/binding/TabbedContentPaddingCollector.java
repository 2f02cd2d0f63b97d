package app.content.binding;

import android.view.View;
import app.databinding.TabbedContentBinding;

/**
 * Sets each emitted state's d as the root view's bottom padding. The left, top and right padding
 * are read back, so they stay unchanged.
 */
@n4.e_2(c = "welbemex.kurogo.content.viewmodel.TabbedContentViewModelBinder$bind$1", f = "TabbedContentViewModelBinder.kt", l = {}, m = "invokeSuspend")
public final class TabbedContentPaddingCollector extends n4.g_2 implements u4.p_2 {

	public Object state;
	public final TabbedContentBinding binding;

	public TabbedContentPaddingCollector(TabbedContentBinding tabbedContentBinding, l4.e_2<? super TabbedContentPaddingCollector> continuation) {
		this.binding = tabbedContentBinding;
		super(2, (l4.e_2)continuation);
	}

	@Override
	public final l4.e_2<h4.l_2> create(Object obj, l4.e_2<?> continuation) {
		TabbedContentPaddingCollector tabbedContentPaddingCollector = new TabbedContentPaddingCollector(this.binding, (l4.e_2)continuation);
		tabbedContentPaddingCollector.state = obj;
		return (l4.e_2<h4.l_2>)((Object)tabbedContentPaddingCollector);
	}

	@Override
	public final Object f(Object object, Object object2) {
		return ((TabbedContentPaddingCollector) (Object)this.create(object, (l4.e_2)object2)).invokeSuspend(h4.l_2.a);
	}

	@Override
	public final Object invokeSuspend(Object object) {
		h4.h_2.b((Object)object);
		Object object2 = this.state;
		View view = this.binding.root;
		v4.k_2.d((Object)view, (String)"getRoot(...)");
		// Only d is read. Each emission replaces the previous bottom padding rather than adding to
		// it, so a value of 0 clears it.
		int n11 = ((G.c_2)object2).d;
		view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), n11);
		return h4.l_2.a;
	}
}
