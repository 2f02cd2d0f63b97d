/*
 * Binds ContentDownloadHandler.startDownload as a Function1 over ContentRequest, which
 * DownloadUrlContentRequestHandler calls and reads as a Boolean.
 */
package app.renvitro;

import app.content.ContentDownloadHandler;
import app.content.ContentRequest;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ContentRequestFunction extends FunctionReferenceImpl implements Function1 {
    public ContentRequestFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        ContentRequest request = (ContentRequest) p0;
        // A null request fails here under the name p0, before startDownload sees it.
        Intrinsics.checkNotNullParameter(request, "p0");
        return ((ContentDownloadHandler) this.receiver).startDownload(request);
    }
}
