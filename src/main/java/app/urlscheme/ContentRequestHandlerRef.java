package app.urlscheme;

import app.content.ContentRequest;

import app.content.ContentDownloadHandler;

import functions.UnaryFunction;

import runtime.Checks;
import runtime.FunctionRef;

/**
 * The receiver must be a ContentDownloadHandler. invoke() rejects a null request and returns
 * whatever startDownload gives back.
 */
public final class ContentRequestHandlerRef extends FunctionRef implements UnaryFunction {
    public ContentRequestHandlerRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        ContentRequest contentRequest = (ContentRequest) obj;
        Checks.checkParameter(contentRequest, "p0");
        return ((ContentDownloadHandler) this.receiver).startDownload(contentRequest);
    }
}
