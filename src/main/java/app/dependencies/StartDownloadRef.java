package app.dependencies;

/**
 * startDownload(request) of the content download handler; true when a download started.
 */
public final class StartDownloadRef extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public StartDownloadRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object request) {
        return Boolean.valueOf(((app.content.ContentDownloadHandler) this.receiver).startDownload((app.content.ContentRequest) request));
    }
}
