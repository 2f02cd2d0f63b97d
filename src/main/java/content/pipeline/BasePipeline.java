package content.pipeline;

import app.navigation.NavigationStack;

/** A pipeline of pages kept on a stack (app.content.BasePipeline), as a content.pipeline type. */
public abstract class BasePipeline extends app.content.BasePipeline {
    protected BasePipeline(NavigationStack stack) {
        super(stack);
    }
}
