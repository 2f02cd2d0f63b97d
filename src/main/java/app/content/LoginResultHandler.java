package app.content;

/**
 * Handles a login result by switching to the tab it names. The switch is launched as its own job
 * on J4.s_2.a and is not done inline.
 */
@n4.e_2(c = "welbemex.kurogo.content.Modo4ContentInitializer$initialize$7", f = "Modo4ContentInitializer.kt", l = {}, m = "invokeSuspend")
public final class LoginResultHandler extends n4.g_2 implements u4.p_2 {
    public Object result;
    public final ContentInitializer initializer;

    public LoginResultHandler(ContentInitializer initializer, l4.e_2<? super LoginResultHandler> continuation) {
        this.initializer = initializer;
        super(2, (l4.e_2) continuation);
    }

    @Override
    public final l4.e_2<h4.l_2> create(Object p0, l4.e_2<?> p1) {
        LoginResultHandler loginResultHandler = new LoginResultHandler(initializer, (l4.e_2) p1);
        loginResultHandler.result = p0;
        return (l4.e_2<h4.l_2>) (l4.e_2) loginResultHandler;
    }

    @Override
    public final Object f(Object p0, Object p1) {
        LoginResultHandler handler = (LoginResultHandler) (Object) create((LoginResult) p0, (l4.e_2) p1);
        return handler.invokeSuspend(h4.l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        h4.h_2.b(obj);
        // Only the tab index is read from the login result.
        int tabIndex = ((LoginResult) this.result).tabIndex;
        ContentInitializer initializer = this.initializer;
        E4.F_2 scope = initializer.scope;
        L4.c_2 dispatcher = E4.V_2.a;
        E4.f_2.a(scope, J4.s_2.a, null, new SelectTabJob(initializer, tabIndex, null), 2);

        return h4.l_2.a;
    }
}
