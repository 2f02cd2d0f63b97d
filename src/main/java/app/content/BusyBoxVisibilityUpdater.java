package app.content;

import android.view.View;
import databinding.ConnectivityMessageBinding;

/**
 * Shows or hides the busy box for each Boolean it receives. Each value is stored on a fresh
 * instance by create.
 */
@n4.e_2(c = "welbemex.kurogo.content.ConnectivityMessageViewModelBinder$bind$3", f = "ConnectivityMessageViewModelBinder.kt", l = {}, m = "invokeSuspend")
public final class BusyBoxVisibilityUpdater extends n4.g_2 implements u4.p_2 {
    public Object value;
    public final ConnectivityMessageBinding binding;

    public BusyBoxVisibilityUpdater(ConnectivityMessageBinding binding, l4.e_2<? super BusyBoxVisibilityUpdater> continuation) {
        this.binding = binding;
        super(2, (l4.e_2) continuation);
    }

    @Override
    public final l4.e_2<h4.l_2> create(Object p0, l4.e_2<?> p1) {
        BusyBoxVisibilityUpdater updater = new BusyBoxVisibilityUpdater(this.binding, (l4.e_2) p1);
        updater.value = p0;
        return (l4.e_2<h4.l_2>) (l4.e_2) updater;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        BusyBoxVisibilityUpdater updater = (BusyBoxVisibilityUpdater) (Object) create((Boolean) obj, (l4.e_2) obj2);
        return updater.invokeSuspend(h4.l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        h4.h_2.b(obj);
        boolean visible = ((Boolean) this.value).booleanValue();
        View busyBoxView = this.binding.busyBox;
        v4.k_2.d(busyBoxView, "busyBox");
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden busy box takes no layout space.
        busyBoxView.setVisibility(visible ? 0 : 8);
        return h4.l_2.a;
    }
}
