/*
 * Builds the object picked by a type code: 0 a ContentPipelineController over the component's
 * pipeline, 1 a ScopedJobRunner over its scope, and 2 a ContentRequestErrorHandler. The default
 * branch answers whether the current app config uses tabbed navigation.
 */
package app.dependencies;

import app.api.AppConfig;
import app.api.TabbedNavigation;
import app.content.ContentPipelineController;
import app.errors.ContentRequestErrorHandler;
import app.inject.ActivityProvider;
import app.scope.ScopedJobRunner;
import content.pipeline.ContentRequestPipeline;

/**
 * invoke() builds the object picked by type. Any code other than 0, 1 or 2 reaches the default check,
 * so a new kind needs its own case before default.
 */
public final class ModuleProvider implements kotlin.jvm.functions.Function0 {

    public final int type;
    public final EntryPointDependencies component;


    public ModuleProvider(EntryPointDependencies component, int type) {
        this.type = type;
        this.component = component;
    }


    @Override
    public final Object invoke() {
        switch (type) {
            case 0: {
                return new ContentPipelineController(component.scope, (ContentRequestPipeline) component.contentRequestPipelineProvider.getValue());
            }
            case 1:
                return new ScopedJobRunner(this.component.scope);
            case 2:
                // The activity is passed as a suspend getActivity reference, so the handler
                // fetches it only when it needs one.
                return new ContentRequestErrorHandler(component.appEnvironment(), new EntryPointDependencies.ErrorHandlerActivityReference(1, component.activityProvider(), ActivityProvider.class, "getActivity", "getActivity(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0));
            default: {
                AppConfig appConfig = (AppConfig) this.component.apiSequencer().appConfigFlow.getValue();
                // A null config gives null here, and null instanceof anything is false. The answer
                // is therefore FALSE until a config with TabbedNavigation is present, and it
                // reflects only the config at call time.
                return Boolean.valueOf((appConfig != null ? appConfig.navigation : null) instanceof TabbedNavigation);
            }

        }
    }

}
