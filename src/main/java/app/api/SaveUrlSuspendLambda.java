package app.api;

import android.content.SharedPreferences;

/**
 * Runs once for each hello response and stores its kurogoUrl in preferences under "KurogoURL".
 */
@n4.DebugMetadata(c = "welbemex.kurogo.api.updated.ApiSequencer$_hello$3", f = "ApiSequencer.kt", l = {}, m = "invokeSuspend")
public final class SaveUrlSuspendLambda extends n4.SuspendLambda implements u4.Function2 {
    public Object value;
    public final ApiSequencer sequencer;

    public SaveUrlSuspendLambda(ApiSequencer apiSequencer, l4.Continuation<? super SaveUrlSuspendLambda> continuation) {
        super(2, (l4.Continuation) continuation);
        this.sequencer = apiSequencer;
    }

    @Override
    public final l4.Continuation<h4.Unit> create(Object obj, l4.Continuation<?> continuation) {
        SaveUrlSuspendLambda saveUrlSuspendLambda = new SaveUrlSuspendLambda(this.sequencer, (l4.Continuation) continuation);
        // Holds the invoke argument until invokeSuspend reads it. Each invoke makes a new
        // instance, so calls never share this value.
        saveUrlSuspendLambda.value = obj;
        return (l4.Continuation<h4.Unit>) (l4.Continuation) saveUrlSuspendLambda;
    }

    @Override // u4.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveUrlSuspendLambda) (Object) create((HelloApiResponse) obj, (l4.Continuation) obj2)).invokeSuspend(h4.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        h4.ResultKt.throwOnFailure(obj);
        HelloApiResponse response = (HelloApiResponse) this.value;
        // A null response or a null URL leaves the stored value as it was.
        if (response != null) {
            String kurogoUrl = response.kurogoUrl;
            if (kurogoUrl != null) {
                P4.SiteRequestRepository siteRequestRepository = this.sequencer.siteRequestRepository;
                siteRequestRepository.getClass();
                SharedPreferences.Editor editor = siteRequestRepository.preferences.edit();
                editor.putString("KurogoURL", kurogoUrl);
                // apply queues the write without blocking, so an immediate read on another path
                // may still see the old value.
                editor.apply();
            }
        }
        return h4.Unit.INSTANCE;
    }
}
