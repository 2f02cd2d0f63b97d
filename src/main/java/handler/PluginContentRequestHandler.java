/*
 * Adapts the plugin handler to the ContentRequestHandler interface: canHandle is passed straight
 * through, and handle turns the plugin handler's ContentRequestResult into a HandleResult.
 */
package handler;

import app.content.ContentRequest;
import app.renvitro.PluginRenviTroContentRequestHandler;
import content.pipeline.ContentRequestResult;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import pipeline.HandleResult;
import pipeline.RejectReason;

/**
 * Opens native URLs in their plugin's activity (see PluginRenviTroContentRequestHandler);
 * activitySource: a suspend `() -> Activity` as a Function1 of its continuation.
 */
public final class PluginContentRequestHandler implements content.requesthandler.ContentRequestHandler {
    public final PluginRenviTroContentRequestHandler plugins;

    /**
     * The scope and activity source go unchanged to one plugin handler, built once per instance.
     */
    public PluginContentRequestHandler(CoroutineScope coroutineScope, Function1 activitySource) {
        this.plugins = new PluginRenviTroContentRequestHandler(coroutineScope, activitySource);
    }

    @Override
    public boolean canHandle(ContentRequest contentRequest) {
        return this.plugins.canHandle(contentRequest);
    }

    @Override
    public HandleResult handle(ContentRequest contentRequest) {
        ContentRequestResult result = this.plugins.handle(contentRequest);
        // Only the HANDLED kind maps to Handled; every other kind becomes a rejection of this
        // request as NotSupported, so callers see no other reason.
        return result.getKind() == ContentRequestResult.Kind.HANDLED ? HandleResult.Handled.INSTANCE : new HandleResult.Rejected(contentRequest, RejectReason.NotSupported.INSTANCE);
    }
}
