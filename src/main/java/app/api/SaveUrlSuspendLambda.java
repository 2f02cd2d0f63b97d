/*
 * Suspend lambda that, for each hello response, copies the response's URL into the site
 * repository's shared preferences. create binds a fresh instance to the same sequencer and puts
 * the response in value. invokeSuspend writes the URL only when both the response and its URL are
 * non-null, then returns Unit without suspending.
 */
package app.api;

import android.content.SharedPreferences;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "welbemex.kurogo.api.updated.ApiSequencer$_hello$3", f = "ApiSequencer.kt", l = {}, m = "invokeSuspend")
public final class SaveUrlSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object value;
    public final ApiSequencer sequencer;

    public SaveUrlSuspendLambda(ApiSequencer apiSequencer, kotlin.coroutines.Continuation<? super SaveUrlSuspendLambda> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.sequencer = apiSequencer;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        SaveUrlSuspendLambda saveUrlSuspendLambda = new SaveUrlSuspendLambda(this.sequencer, (kotlin.coroutines.Continuation) continuation);
        saveUrlSuspendLambda.value = obj;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) saveUrlSuspendLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once on a new instance. The first argument must be a HelloApiResponse
        // or null.
        return ((SaveUrlSuspendLambda) (Object) create((HelloApiResponse) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        HelloApiResponse response = (HelloApiResponse) this.value;
        // A null response, or a response with no URL, leaves the stored value untouched instead of
        // clearing it.
        if (response != null) {
            String kurogoUrl = response.kurogoUrl;
            if (kurogoUrl != null) {
                app.site.SiteRequestRepository siteRequestRepository = this.sequencer.siteRequestRepository;
                // getClass acts as a null check, so a null repository throws a
                // NullPointerException before the editor is opened.
                siteRequestRepository.getClass();
                SharedPreferences.Editor editor = siteRequestRepository.preferences.edit();
                editor.putString("KurogoURL", kurogoUrl);
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so this lambda does not wait on disk.
                editor.apply();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
