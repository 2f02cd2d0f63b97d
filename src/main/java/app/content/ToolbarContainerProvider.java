/*
 * Supplies the overlay_container view of the activity that the controller's lifecycle monitor
 * reports as current, or null when there is no current activity.
 */
package app.content;

import android.app.Activity;
import android.view.ViewGroup;
import app.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ToolbarContainerProvider extends FunctionReferenceImpl implements Function0 {
    public ToolbarContainerProvider(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        Activity currentActivity = ((BaseMultiContentController) this.receiver).getActivityLifecycleMonitor().currentActivity.getValue();
        if (currentActivity != null) {
            // findViewById also gives null when the activity's layout has no such view.
            return (ViewGroup) currentActivity.findViewById(R.id.overlay_container);
        }
        return null;
    }
}
