package app.api;

@n4.DebugMetadata(c = "welbemex.kurogo.api.updated.ApiSequencer$_locateSite$3", f = "ApiSequencer.kt", l = {}, m = "invokeSuspend")
public final class LocateSiteSuspendLambda extends n4.SuspendLambda implements u4.Function2 {
    public Object value;
    public final ApiSequencer sequencer;

    public LocateSiteSuspendLambda(ApiSequencer apiSequencer, l4.Continuation<? super LocateSiteSuspendLambda> continuation) {
        super(2, (l4.Continuation) continuation);
        this.sequencer = apiSequencer;
    }

    @Override
    public final l4.Continuation<h4.Unit> create(Object obj, l4.Continuation<?> continuation) {
        LocateSiteSuspendLambda locateSiteSuspendLambda = new LocateSiteSuspendLambda(this.sequencer, (l4.Continuation) continuation);
        locateSiteSuspendLambda.value = obj;
        return (l4.Continuation<h4.Unit>) (l4.Continuation) locateSiteSuspendLambda;
    }

    @Override // u4.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((LocateSiteSuspendLambda) (Object) create((LocateSiteApiResponse) obj, (l4.Continuation) obj2)).invokeSuspend(h4.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if this step resumed with a failure, so nothing is saved then.
        h4.ResultKt.throwOnFailure(obj);
        LocateSiteApiResponse locateSiteApiResponse = (LocateSiteApiResponse) this.value;
        // Saves every response with no check, replacing whatever is already stored under
        // "locateSiteResponseJson".
        this.sequencer.getPreferences().save("locateSiteResponseJson", locateSiteApiResponse, new P5.PreferenceSerializers(1));
        return h4.Unit.INSTANCE;
    }
}
