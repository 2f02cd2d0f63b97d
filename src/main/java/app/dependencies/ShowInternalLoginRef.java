package app.dependencies;

/**
 * show(request) of the internal login presenter.
 */
public final class ShowInternalLoginRef extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public ShowInternalLoginRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object request) {
        ((app.login.LoginPresenter) this.receiver).show((app.content.ContentRequest) request);
        return kotlin.Unit.INSTANCE;
    }
}
