/*
 * Runs one of three one-argument bodies chosen by kind, each reading target as a different type.
 * Kind 0 copies a MenuLink's fields into a Jackson ObjectNode, kind 2 starts a coroutine that
 * gives a ContentController a new navigation parent, and any other kind asks a DependencyContainer
 * to build a content pipeline. Both target and the argument are cast without checks, so a wrong
 * pairing of kind and types throws ClassCastException.
 */
package app.api;

import com.fasterxml.jackson.databind.node.ObjectNode;

// Several small function bodies, selected by kind.
public final class DispatchFunction implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;

    public DispatchFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                MenuLink menuLink = (MenuLink) target;
                ObjectNode node = (ObjectNode) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(node, "$this$createObjectNode");
                // The JSON names differ from the field names: linkUrl is written as url, iconUrl
                // as image and iconImageDescription as imageAlt.
                node.put("id", menuLink.id);
                node.put("title", menuLink.title);
                node.put("subtitle", menuLink.subtitle);
                node.put("url", menuLink.linkUrl);
                node.put("image", menuLink.iconUrl);
                node.put("imageAlt", menuLink.iconImageDescription);
                return kotlin.Unit.INSTANCE;
            case 2:
                content.pipeline.ContentHost host = (content.pipeline.ContentHost) target;
                String newNavigationParent = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newNavigationParent, "newNavigationParent");
                app.dependencies.ContentController controller = host.controller;
                // launch returns at once and the update runs later in the controller's scope, so
                // returning Unit does not mean the parent has already changed.
                kotlinx.coroutines.BuildersKt.launch(controller.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new app.dependencies.NavigationParentUpdate(controller, newNavigationParent, null));
                return kotlin.Unit.INSTANCE;
            default:
                app.dependencies.DependencyContainer dependencies = (app.dependencies.DependencyContainer) target;
                app.dependencies.ContentController content = (app.dependencies.ContentController) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(content, "it");
                return dependencies.buildContentPipeline(content, null, true);
        }
    }
}
