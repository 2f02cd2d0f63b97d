package app.content;

/**
 * Runs once per unit signal. It starts a ConnectivityRefreshCoroutine on the view model's scope
 * only when state holds TRUE.
 */
@n4.e_2(c = "welbemex.kurogo.content.ConnectivityMessageViewModelBinder$bind$2", f = "ConnectivityMessageViewModelBinder.kt", l = {}, m = "invokeSuspend")
public final class ConnectivityMessageBindJob extends n4.g_2 implements u4.p_2 {
    public final ConnectivityMessageViewModel viewModel;

    public ConnectivityMessageBindJob(ConnectivityMessageViewModel viewModel, l4.e_2<? super ConnectivityMessageBindJob> continuation) {
        this.viewModel = viewModel;
        super(2, (l4.e_2) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        h4.h_2.b(obj);
        ConnectivityMessageViewModel viewModel = this.viewModel;
        // A null or FALSE state does nothing, and repeated signals while TRUE each start another
        // refresh.
        if (v4.k_2.a(viewModel.state.d(), Boolean.TRUE)) {
            E4.f_2.a(viewModel.scope, null, null, new ConnectivityRefreshCoroutine(viewModel, null), 3);
        }
        return h4.l_2.a;
    }

    @Override
    public final l4.e_2<h4.l_2> create(Object p0, l4.e_2<?> p1) {
        return (l4.e_2<h4.l_2>) (l4.e_2) new ConnectivityMessageBindJob(this.viewModel, (l4.e_2) p1);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        ConnectivityMessageBindJob job = (ConnectivityMessageBindJob) (Object) create((h4.l_2) obj, (l4.e_2) obj2);
        return job.invokeSuspend(h4.l_2.a);
    }
}
