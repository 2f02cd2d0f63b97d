package app.content.binding;

import app.content.ContentPipelineController;
import app.content.TabDescriptor;
import app.dependencies.EntryPointDependencies2;

/**
 * Kind 0 needs a WebViewViewModel source and a String argument. Any other kind needs
 * EntryPointDependencies2 and a TabDescriptor, or the casts fail.
 */
public final class WebViewCallback implements u4.l_2 {
    public final int kind;
    public final Object source;

    public WebViewCallback(Object target, int kind) {
        this.kind = kind;
        this.source = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                WebViewViewModel webViewViewModel = (WebViewViewModel) this.source;
                String str = (String) obj;
                v4.k_2.e(str, "url");
                // The URL is passed on inside a new WebViewViewModel$loadContentCoroutine built
                // for this one call.
                E4.f_2.a(webViewViewModel.scope, null, null, new WebViewViewModel$loadContentCoroutine(webViewViewModel, str, null), 3);
                return h4.l_2.a;
            }
            default: {
                EntryPointDependencies2 entryPoint = (EntryPointDependencies2) this.source;
                TabDescriptor it = (TabDescriptor) obj;
                v4.k_2.e(it, "it");
                ContentPipelineController.openContentRequest(entryPoint.contentPipeline(), it);
                return h4.l_2.a;
            }
        }
    }
}
