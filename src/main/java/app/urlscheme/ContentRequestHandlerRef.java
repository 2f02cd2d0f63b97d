/*
 * Wraps a bound function reference as a one-argument function: invoke casts its argument to
 * ContentRequest, rejects null and returns the result of the receiver's startDownload.
 */
package app.urlscheme;

import app.content.ContentRequest;

import app.content.ContentDownloadHandler;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ContentRequestHandlerRef extends FunctionReferenceImpl implements Function1 {
    public ContentRequestHandlerRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        ContentRequest contentRequest = (ContentRequest) obj;
        // A null argument throws here, before the receiver is used.
        Intrinsics.checkNotNullParameter(contentRequest, "p0");
        return ((ContentDownloadHandler) this.receiver).startDownload(contentRequest);
    }
}
