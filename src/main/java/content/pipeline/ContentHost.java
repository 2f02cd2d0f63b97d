package content.pipeline;

import app.dependencies.ContentController;

/**
 * What a pipeline's content is shown in: the controller whose scope and navigation parent the
 * page's handlers update.
 */
public class ContentHost {
    public final ContentController controller;

    public ContentHost(ContentController controller) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(controller, "controller");
        this.controller = controller;
    }
}
