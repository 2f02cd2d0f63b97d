package app.content;

/**
 * Sets the selected tab on the navigation view model. It is started by the login result handler
 * with the tab index from that result.
 */
@n4.e_2(c = "welbemex.kurogo.content.Modo4ContentInitializer$initialize$7$1", f = "Modo4ContentInitializer.kt", l = {}, m = "invokeSuspend")
public final class SelectTabJob extends n4.g_2 implements u4.p_2 {
    public final ContentInitializer initializer;
    public final int tabIndex;

    public SelectTabJob(ContentInitializer initializer, int tabIndex, l4.e_2<? super SelectTabJob> continuation) {
        this.initializer = initializer;
        this.tabIndex = tabIndex;
        super(2, (l4.e_2) continuation);
    }

    @Override
    public final l4.e_2<h4.l_2> create(Object obj, l4.e_2<?> completion) {
        return (l4.e_2<h4.l_2>) (l4.e_2) new SelectTabJob(initializer, tabIndex, (l4.e_2) completion);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((SelectTabJob) (Object) create((E4.F_2) obj, (l4.e_2) obj2)).invokeSuspend(h4.l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        h4.h_2.b(result);
        // The index is posted as a new Integer. It is not checked against the tab count here.
        initializer.navigationViewModel.selectedTab.k(new Integer(tabIndex));
        return h4.l_2.a;
    }
}
