/*
 * Combines a tab index with a list of URLs into the URL at that index, or null when the index lies
 * outside the list. invoke builds a fresh instance, stores both values in it and runs the body at
 * once.
 */
package app.content;

import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "welbemex.kurogo.content.Modo4ContentInitializer$initialize$toolbarImage$1", f = "Modo4ContentInitializer.kt", l = {}, m = "invokeSuspend")
public final class ToolbarImageCombiner extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Integer index;
    public List urls;

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        Integer index = (Integer) p0;
        List urls = (List) p1;
        Continuation continuation = (Continuation) p2;
        ToolbarImageCombiner combiner = new ToolbarImageCombiner(3, continuation);
        combiner.index = index;
        combiner.urls = urls;
        return combiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Both values come straight from invoke. The result is what getOrNull gives for the list and
        // index.
        Integer index = this.index;
        List urls = this.urls;
        Intrinsics.checkNotNull(index);
        // For a list of three, index 1 gives the second entry, while 3 or -1 gives null; a null
        // index instead fails at checkNotNull.
        return CollectionsKt.getOrNull(urls, index);
    }

    public ToolbarImageCombiner(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
