package app.content.binding;

import app.content.ContentPipelineController;
import app.content.TabDescriptor;
import app.dependencies.DependencyContainer;

/**
 * Kind 0 needs a WebViewViewModel source and a String argument. Any other kind needs
 * DependencyContainer and a TabDescriptor, or the casts fail.
 */
public final class WebViewCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object source;

    /** The web view model's bridge callback (kind 0): loads each URL the page asks for. */
    public WebViewCallback(WebViewViewModel target) {
        this(target, 0);
    }

    public WebViewCallback(Object target, int kind) {
        this.kind = kind;
        this.source = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                WebViewViewModel webViewViewModel = (WebViewViewModel) this.source;
                String url = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
                // The URL is passed on inside a new LoadContentCoroutine built
                // for this one call.
                kotlinx.coroutines.BuildersKt.launch(webViewViewModel.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadContentCoroutine(webViewViewModel, url, null));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                DependencyContainer entryPoint = (DependencyContainer) this.source;
                TabDescriptor tab = (TabDescriptor) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tab, "it");
                ContentPipelineController.openContentRequest(entryPoint.contentPipeline(), tab);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
