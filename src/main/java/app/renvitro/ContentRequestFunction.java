package app.renvitro;

import app.content.ContentDownloadHandler;
import app.content.ContentRequest;
import functions.OneArgFunction;
import internal.Checks;
import internal.FunctionRef;

/**
 * Bound reference to startDownload; the receiver must be a ContentDownloadHandler.
 */
public final class ContentRequestFunction extends FunctionRef implements OneArgFunction {
    public ContentRequestFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        ContentRequest request = (ContentRequest) p0;
        // A null request is reported under the name p0.
        Checks.requireParam(request, "p0");
        return ((ContentDownloadHandler) this.receiver).startDownload(request);
    }
}
