package app.content.binding;

import android.widget.ImageButton;

/**
 * Coroutine block that copies each emitted value onto the refresh button's enabled state. create()
 * stores the value in a fresh instance for every emission.
 */
@n4.e_2(c = "welbemex.kurogo.content.viewmodel.InternalBrowserControlViewModelBinder$bind$6$1", f = "InternalBrowserControlViewModelBinder.kt", l = {}, m = "invokeSuspend")
public final class ReloadEnabledCollector extends n4.g_2 implements u4.p_2 {

	public Object value;

	public final ImageButton button;

	public ReloadEnabledCollector(ImageButton imageButton, l4.e_2<? super ReloadEnabledCollector> continuation) {
		this.button = imageButton;
		super(2, (l4.e_2)continuation);
	}

	@Override
	public final l4.e_2<h4.l_2> create(Object obj, l4.e_2<?> continuation) {
		ReloadEnabledCollector reloadEnabledCollector = new ReloadEnabledCollector(this.button, (l4.e_2)continuation);
		reloadEnabledCollector.value = obj;
		return (l4.e_2<h4.l_2>)((Object)reloadEnabledCollector);
	}

	@Override
	public final Object f(Object object, Object object2) {
		return ((ReloadEnabledCollector) (Object)this.create(object, (l4.e_2)object2)).invokeSuspend(h4.l_2.a);
	}

	@Override
	public final Object invokeSuspend(Object object) {
		h4.h_2.b((Object)object);
		Object object2 = this.value;
		v4.k_2.b(object2);
		// The emission must be a non-null Boolean. A null fails on unboxing, and any other type
		// fails the cast.
		boolean bl = (Boolean)object2;
		this.button.setEnabled(bl);
		return h4.l_2.a;
	}
}
