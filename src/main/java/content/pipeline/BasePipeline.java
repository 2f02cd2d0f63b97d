package content.pipeline;

import app.navigation.NavigationStack;

/** A pipeline of pages kept on a stack, under the content.pipeline name: app.content.BasePipeline. */
public abstract class BasePipeline extends app.content.BasePipeline {
    protected BasePipeline(NavigationStack stack) {
        super(stack);
    }
}
