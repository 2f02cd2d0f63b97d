/*
 * Suspending two-argument function that takes a SiteConfig and a continuation but does nothing
 * with the config. invoke builds a fresh instance through create for every call and runs its body
 * at once, which only rethrows a failed resume result and otherwise returns Unit.
 */
package app.api;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "welbemex.kurogo.api.updated.ApiSequencer$_siteConfig$2", f = "ApiSequencer.kt", l = {}, m = "invokeSuspend")
public final class SiteConfigLambda extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    // arity is passed on to SuspendLambda; create always passes 2, one value plus the
    // continuation.
    public SiteConfigLambda(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new SiteConfigLambda(2, continuation);
    }

    @Override
    public final Object invoke(Object siteConfig, Object object) {
        // The first argument is cast to SiteConfig and then dropped, because create does not store
        // it; a value of any other type throws ClassCastException.
        return ((SiteConfigLambda) (Object) create((SiteConfig) siteConfig, (kotlin.coroutines.Continuation) object)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        return kotlin.Unit.INSTANCE;
    }
}
