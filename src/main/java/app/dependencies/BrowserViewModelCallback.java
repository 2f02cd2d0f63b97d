package app.dependencies;

/**
 * What the browser view opens in the app: a content request is shown in the current tab.
 */
public final class BrowserViewModelCallback implements kotlin.jvm.functions.Function1 {
    public final EntryPointDependencies component;

    public BrowserViewModelCallback(EntryPointDependencies component) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(component, "component");
        this.component = component;
    }

    @Override
    public final Object invoke(Object request) {
        app.content.ContentRequest contentRequest = (app.content.ContentRequest) request;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentRequest, "request");
        component.contentRequestHandler().show(contentRequest);
        return kotlin.Unit.INSTANCE;
    }
}
