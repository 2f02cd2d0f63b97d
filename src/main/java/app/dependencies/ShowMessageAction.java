package app.dependencies;

import app.content.ContentPipelineController;
import app.content.ContentRequest;
import app.network.RequestOptions;
import app.network.SelectedResult;
import app.search.SearchResult;

public final class ShowMessageAction extends v4.j_2 implements u4.l_2 {
    @Override
    public final Object invoke(Object value) {
        // Opens the selected result's URL as a content request. An open internal login dialog wins
        // over an open external one, and either wins over the router.
        SelectedResult p0 = (SelectedResult) value;
        v4.k_2.e(p0, "p0");
        EntryPointDependencies2 host = (EntryPointDependencies2) this.c;
        host.getClass();
        SearchResult b = p0.result;
        String s = b.getUrl();
        v4.k_2.b(s);
        RequestOptions options = new RequestOptions(s, null, null, 30);
        ContentRequest request = new ContentRequest(b, options, null, null, null, 124);
        // An open login presenter takes the request before the regular pipeline does.
        if (host.getInternalLoginPresenter().dialog != null) {
            host.getInternalLoginPresenter().show(request);
        } else if (host.getExternalLoginPresenter().dialog != null) {
            host.getExternalLoginPresenter().show(request);
        } else {
            // With no login dialog open, the request goes straight to the content router.
            ContentPipelineController.openContentRequest(host.getContentRouter(), request);
        }
        return h4.l_2.a;
    }

    public ShowMessageAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
