/*
 * Holds the suspended state of Modo4ContentInitializer.configureBottomNavigation, namely the value
 * it resumed with and its progress label, and re-enters that method when it is resumed.
 */
package app.content;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "app.content.Modo4ContentInitializer", f = "Modo4ContentInitializer.kt", l = {368, 372}, m = "configureBottomNavigation")
public final class ConfigureBottomNavigationContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final Modo4ContentInitializer owner;

    public ConfigureBottomNavigationContinuation(Modo4ContentInitializer modo4ContentInitializer, ContinuationImpl continuation) {
        super(continuation);
        this.owner = modo4ContentInitializer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is set before re-entry; configureBottomNavigation then gets null as
        // its first argument and this continuation as its second.
        this.label |= Integer.MIN_VALUE;
        return this.owner.configureBottomNavigation(null, this);
    }
}
