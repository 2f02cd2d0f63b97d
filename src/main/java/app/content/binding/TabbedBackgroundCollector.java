package app.content.binding;

import app.databinding.TabbedContentBinding;
import app.theme.BackgroundTheme;

/**
 * Paints the tabbed content root with each emitted theme's color. create() stores the theme in
 * state, and invokeSuspend reads it from there.
 */
@n4.e_2(c = "welbemex.kurogo.content.viewmodel.TabbedContentViewModelBinder$bind$2", f = "TabbedContentViewModelBinder.kt", l = {}, m = "invokeSuspend")
public final class TabbedBackgroundCollector extends n4.g_2 implements u4.p_2 {

	public Object state;
	public final TabbedContentBinding binding;

	public TabbedBackgroundCollector(TabbedContentBinding tabbedContentBinding, l4.e_2<? super TabbedBackgroundCollector> continuation) {
		this.binding = tabbedContentBinding;
		super(2, (l4.e_2)continuation);
	}

	@Override
	public final l4.e_2<h4.l_2> create(Object obj, l4.e_2<?> continuation) {
		TabbedBackgroundCollector tabbedBackgroundCollector = new TabbedBackgroundCollector(this.binding, (l4.e_2)continuation);
		tabbedBackgroundCollector.state = obj;
		return (l4.e_2<h4.l_2>)((Object)tabbedBackgroundCollector);
	}

	@Override
	public final Object f(Object object, Object object2) {
		// A non-BackgroundTheme emission fails this cast before create() runs.
		return ((TabbedBackgroundCollector) (Object)this.create((Object)((BackgroundTheme)object), (l4.e_2)object2)).invokeSuspend(h4.l_2.a);
	}

	@Override
	public final Object invokeSuspend(Object object) {
		h4.h_2.b((Object)object);
		// The latest emission wins, with no blending with the earlier color.
		BackgroundTheme backgroundTheme = (BackgroundTheme)this.state;
		this.binding.root.setBackgroundColor(backgroundTheme.color);
		return h4.l_2.a;
	}
}
