/*
 * Suspending step that receives a SitesApiResponse and saves it in the sequencer's preferences
 * under the key sitesResponseJson, with ResponseSerializer(0) doing the writing. invoke builds a
 * fresh instance through create, which stores the argument in sites, and runs the body at once,
 * returning Unit.
 */
package app.api;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "welbemex.kurogo.api.updated.ApiSequencer$_sites$3", f = "ApiSequencer.kt", l = {}, m = "invokeSuspend")
public final class SitesStoreLambda extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Set only by create; it carries the response from create to invokeSuspend.
    public Object sites;
    public final ApiSequencer sequencer;

    public SitesStoreLambda(ApiSequencer sequencer, kotlin.coroutines.Continuation<? super SitesStoreLambda> continuation) {
        // Arity 2 matches one value plus its continuation.
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.sequencer = sequencer;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        SitesStoreLambda lambda = new SitesStoreLambda(sequencer, (kotlin.coroutines.Continuation) continuation);
        lambda.sites = obj;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SitesStoreLambda) (Object) create((SitesApiResponse) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume rethrows here, so nothing is saved in that case.
        kotlin.ResultKt.throwOnFailure(obj);
        SitesApiResponse sites = (SitesApiResponse) this.sites;
        this.sequencer.getPreferences().save("sitesResponseJson", sites, new ResponseSerializer(0));
        return kotlin.Unit.INSTANCE;
    }
}
