package app.api;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.util.TimeZone;

// Several small function bodies, selected by kind.
public final class DispatchFunction implements u4.Function1 {
    public final int kind;
    public final Object target;

    public DispatchFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each kind fixes how target and the argument are cast, so a mismatched pair fails with
        // ClassCastException.
        switch (kind) {
            case 0:
                MenuLink menuLink = (MenuLink) target;
                ObjectNode createObjectNode = (ObjectNode) obj;
                v4.Intrinsics.checkNotNullParameter(createObjectNode, "$this$createObjectNode");
                // The JSON names differ from the field names: linkUrl is written as url, iconUrl
                // as image, and iconImageDescription as imageAlt.
                createObjectNode.put("id", menuLink.id);
                createObjectNode.put("title", menuLink.title);
                createObjectNode.put("subtitle", menuLink.subtitle);
                createObjectNode.put("url", menuLink.linkUrl);
                createObjectNode.put("image", menuLink.iconUrl);
                createObjectNode.put("imageAlt", menuLink.iconImageDescription);
                return h4.Unit.INSTANCE;
            case 1:
                X5.e_2 owner = (X5.e_2) target;
                IOException exception = (IOException) obj;
                v4.Intrinsics.checkNotNullParameter(exception, "it");
                TimeZone timeZone = W5.g_2.a;
                // Any reported IOException sets the owner's flag. The exception itself is not
                // inspected.
                owner.l = true;
                return h4.Unit.INSTANCE;
            case 2:
                content.pipeline.ContentHost host = (content.pipeline.ContentHost) target;
                String newNavigationParent = (String) obj;
                v4.Intrinsics.checkNotNullParameter(newNavigationParent, "newNavigationParent");
                k5.ContentController controller = host.controller;
                // The new parent reaches the controller through a NavigationParentUpdate run in
                // the controller's scope.
                E4.f_2.a(controller.scope, null, null, new k5.NavigationParentUpdate(controller, newNavigationParent, null), 3);
                return h4.Unit.INSTANCE;
            default:
                app.dependencies.EntryPointDependencies2 dependencies = (app.dependencies.EntryPointDependencies2) target;
                k5.ContentController content = (k5.ContentController) obj;
                v4.Intrinsics.checkNotNullParameter(content, "it");
                // Builds the content pipeline for the given controller, passing null and true as
                // the remaining arguments.
                return dependencies.buildContentPipeline(content, null, true);
        }
    }
}
