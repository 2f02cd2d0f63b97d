package app.api;

import n4.DebugMetadata;
import n4.SuspendLambda;

@DebugMetadata(c = "welbemex.kurogo.api.updated.ApiSequencer$_sites$3", f = "ApiSequencer.kt", l = {}, m = "invokeSuspend")
public final class SitesStoreLambda extends SuspendLambda implements u4.Function2 {
    public Object sites;
    public final ApiSequencer sequencer;

    public SitesStoreLambda(ApiSequencer sequencer, l4.Continuation<? super SitesStoreLambda> continuation) {
        super(2, (l4.Continuation) continuation);
        this.sequencer = sequencer;
    }

    @Override
    public final l4.Continuation<h4.Unit> create(Object obj, l4.Continuation<?> continuation) {
        SitesStoreLambda lambda = new SitesStoreLambda(sequencer, (l4.Continuation) continuation);
        // Each call gets a fresh instance carrying its own response, so calls do not share the
        // sites field.
        lambda.sites = obj;
        return (l4.Continuation<h4.Unit>) (l4.Continuation) lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SitesStoreLambda) (Object) create((SitesApiResponse) obj, (l4.Continuation) obj2)).invokeSuspend(h4.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        h4.ResultKt.throwOnFailure(obj);
        SitesApiResponse sites = (SitesApiResponse) this.sites;
        // This key must match the one used wherever the saved response is read back.
        this.sequencer.getPreferences().save("sitesResponseJson", sites, new ResponseSerializer(0));
        return h4.Unit.INSTANCE;
    }
}
