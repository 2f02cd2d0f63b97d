package app.dependencies;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The content stack snapshots of the active tab, without repeats, for the navigation menu.
 */
public final class EntryPointDependencies2$MappedContentStackFlow implements EntryPointDependencies2$SiteConfigSource {
    public final Flow source;

    public EntryPointDependencies2$MappedContentStackFlow(Flow source) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "source");
        this.source = kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(source);
    }

    @Override
    public final Object collect(FlowCollector<? super Object> collector, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return source.collect(collector, continuation);
    }
}
