package app.api;

import n4.DebugMetadata;
import n4.SuspendLambda;

@DebugMetadata(c = "welbemex.kurogo.api.updated.ApiSequencer$_siteConfig$2", f = "ApiSequencer.kt", l = {}, m = "invokeSuspend")
public final class SiteConfigLambda extends SuspendLambda implements u4.Function2 {

    public SiteConfigLambda(int arity, l4.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final l4.Continuation<h4.Unit> create(Object obj, l4.Continuation<?> continuation) {
        return (l4.Continuation<h4.Unit>) (l4.Continuation) new SiteConfigLambda(2, continuation);
    }

    @Override
    public final Object invoke(Object siteConfig, Object object) {
        return ((SiteConfigLambda) (Object) create((SiteConfig) siteConfig, (l4.Continuation) object)).invokeSuspend(h4.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result is rethrown here, and otherwise the step does nothing.
        h4.ResultKt.throwOnFailure(obj);
        return h4.Unit.INSTANCE;
    }
}
