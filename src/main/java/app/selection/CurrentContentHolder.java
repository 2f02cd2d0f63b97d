package app.selection;

import kotlin.jvm.functions.Function0;

/**
 * The content shown in the active tab, read from its source at each call (null while none).
 */
public final class CurrentContentHolder {
    public final Function0 source;

    public CurrentContentHolder(Function0 source) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "source");
        this.source = source;
    }

    public final Object current() {
        return source.invoke();
    }
}
