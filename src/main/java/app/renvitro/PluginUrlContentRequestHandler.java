/*
 * Switches to another plugin's destination. canHandle accepts a request only when the content
 * stack has a current URL and the request names a plugin id. That id must also differ from the
 * current URL and be mapped by the PluginResolver to a destination. handle resolves the id again
 * and asks the Navigator to go there, passing the request along.
 */
package app.renvitro;

import app.content.ContentRequest;
import handler.ContentRequestHandler;
import kotlin.jvm.internal.Intrinsics;
import launch.PluginResolver;
import navigation.Navigator;
import pipeline.HandleResult;
import stack.ContentStack;
import tracing.Tracer;

public final class PluginUrlContentRequestHandler implements ContentRequestHandler {
    public final ContentStack contentStack;
    public final Navigator navigator;
    public final PluginResolver pluginResolver;

    public PluginUrlContentRequestHandler(ContentStack contentStack, PluginResolver pluginResolver, Navigator navigator) {
        Intrinsics.checkNotNullParameter(contentStack, "contentStack");
        this.contentStack = contentStack;
        this.pluginResolver = pluginResolver;
        this.navigator = navigator;
    }

    @Override
    public boolean canHandle(ContentRequest contentRequest) {
        String pluginId;
        Intrinsics.checkNotNullParameter(contentRequest, "contentRequest");
        String currentUrl = this.contentStack.currentUrl;
        // The current URL string is compared with the plugin id itself: with current URL "news",
        // id "news" is declined, while id "maps" passes if the resolver returns a destination for
        // it.
        if (currentUrl == null || (pluginId = contentRequest.info.getPluginId()) == null || currentUrl.equals(pluginId) || this.pluginResolver.invoke(pluginId) == null) {
            return false;
        }
        return true;
    }

    @Override
    public HandleResult handle(ContentRequest contentRequest) {
        Tracer.trace(this, contentRequest);
        String pluginId = contentRequest.info.getPluginId();
        // handle relies on canHandle having accepted the request; a null plugin id throws
        // NullPointerException here.
        Intrinsics.checkNotNull(pluginId);
        Integer destinationId = this.pluginResolver.invoke(pluginId);
        // If the resolver now returns null, destination 0 is passed instead of failing.
        this.navigator.navigate(destinationId != null ? destinationId.intValue() : 0, contentRequest);
        return HandleResult.Handled.INSTANCE;
    }
}
