/*
 * Opens a chosen search result: its URL becomes a content request, sent to whichever login
 * presenter has a dialog open, else to the container's content router.
 */
package app.dependencies;

import app.content.ContentPipelineController;
import app.content.ContentRequest;
import app.network.RequestOptions;
import app.network.SelectedResult;
import app.search.SearchResult;

public final class OpenSearchResultReference extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object value) {
        SelectedResult selected = (SelectedResult) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selected, "selected");
        // The receiver must be the DependencyContainer this reference was bound to.
        DependencyContainer host = (DependencyContainer) this.receiver;
        SearchResult result = selected.result;
        String url = result.getUrl();
        // A result without a URL fails here before any request is built.
        kotlin.jvm.internal.Intrinsics.checkNotNull(url);
        RequestOptions options = new RequestOptions(url, null, null, 30);
        ContentRequest request = new ContentRequest(url, options, null, null, null, 124);
        // An open login presenter takes the request before the regular pipeline does.
        if (host.getInternalLoginPresenter().dialog != null) {
            host.getInternalLoginPresenter().show(request);
        } else if (host.getExternalLoginPresenter().dialog != null) {
            host.getExternalLoginPresenter().show(request);
        } else {
            // Example: with neither dialog open, the request goes into the content router's
            // pipeline.
            ContentPipelineController.openContentRequest(host.getContentRouter(), request);
        }
        return kotlin.Unit.INSTANCE;
    }

    public OpenSearchResultReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
