/*
 * Suspend lambda that stores each locate-site response in preferences under
 * "locateSiteResponseJson". create binds a new instance to the same sequencer and puts the
 * response in value. invokeSuspend saves it with PreferenceSerializers(1) and returns Unit without
 * suspending.
 */
package app.api;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "welbemex.kurogo.api.updated.ApiSequencer$_locateSite$3", f = "ApiSequencer.kt", l = {}, m = "invokeSuspend")
public final class LocateSiteSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object value;
    public final ApiSequencer sequencer;

    public LocateSiteSuspendLambda(ApiSequencer apiSequencer, kotlin.coroutines.Continuation<? super LocateSiteSuspendLambda> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.sequencer = apiSequencer;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        LocateSiteSuspendLambda locateSiteSuspendLambda = new LocateSiteSuspendLambda(this.sequencer, (kotlin.coroutines.Continuation) continuation);
        locateSiteSuspendLambda.value = obj;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) locateSiteSuspendLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh instance for each response and runs its body at once. The first
        // argument must be a LocateSiteApiResponse, or the cast throws.
        return ((LocateSiteSuspendLambda) (Object) create((LocateSiteApiResponse) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If this resumed with a failure, the failure is rethrown here and nothing is saved.
        kotlin.ResultKt.throwOnFailure(obj);
        LocateSiteApiResponse locateSiteApiResponse = (LocateSiteApiResponse) this.value;
        // The response is passed to save with no null check of its own.
        this.sequencer.getPreferences().save("locateSiteResponseJson", locateSiteApiResponse, new app.login.PreferenceSerializers(1));
        return kotlin.Unit.INSTANCE;
    }
}
