/*
 * Handles one value per call according to a fixed type code. Code 0 takes an ApiEvent and launches
 * ApiEventBlock for it, and code 1 routes a ContentRequest so it is shown by the content request
 * handler. Any other code takes a SessionEvent and launches SessionEventBlock. The launching
 * branches return Unit at once, before the launched work runs.
 */
package app.dependencies;

import app.api.ApiEvent;
import app.presentation.ContentRequestHandler;
import app.request.ContentRequest;
import app.settings.SessionEvent;

public final class EventHandler implements kotlin.jvm.functions.Function1 {

    public final int type;
    public final EntryPointDependencies component;


    public EventHandler(EntryPointDependencies component, int type) {
        this.type = type;
        this.component = component;
    }


    @Override
    public final Object invoke(Object value) {
        switch (this.type) {
            case 0: {
                ApiEvent apiEvent = (ApiEvent) value;
                // A null argument throws here, before any work is launched.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiEvent, "it");
                // The event is captured in the block and handled later in the component's scope.
                // The Job is not returned.
                kotlinx.coroutines.BuildersKt.launch(component.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new EntryPointDependencies.ApiEventBlock(component, apiEvent, null));
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                ContentRequest contentRequest = (ContentRequest) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentRequest, "it");
                ContentRequestHandler contentRequestHandler = component.contentRequestHandler();
                // Returns whatever routeContentRequest returns. It passes true, while
                // NavigationHandler routes the same kind of request with false.
                return component.routeContentRequest(contentRequest, new EntryPointDependencies.ShowContentRequestReference(1, contentRequestHandler, ContentRequestHandler.class, "show", "show(Lmodolabs/kurogo/content/ContentRequest;)V", 0), true);
            }
            default: {
                SessionEvent sessionEvent = (SessionEvent) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionEvent, "it");
                kotlinx.coroutines.BuildersKt.launch(this.component.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SessionEventBlock(this.component, sessionEvent, null));
                return kotlin.Unit.INSTANCE;
            }

        }
    }

}
