/*
 * Three-argument suspend lambda that builds the next UnregisterApiEndpointKgoUrls pair from the
 * current pair and an incoming URL. invoke makes a fresh instance for each call, stores both
 * inputs on it, and runs the body at once, which never suspends.
 */
package app.api;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "welbemex.kurogo.api.updated.ApiSequencer$unregisterApiEndpointKgoUrls$3", f = "ApiSequencer.kt", l = {}, m = "invokeSuspend")
public final class UnregisterUrlsSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public ApiSequencer.UnregisterApiEndpointKgoUrls pair;
    public app.renvitro.RenviTro url;

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ApiSequencer.UnregisterApiEndpointKgoUrls unregisterApiEndpointKgoUrls = (ApiSequencer.UnregisterApiEndpointKgoUrls) obj;
        app.renvitro.RenviTro renviTro = (app.renvitro.RenviTro) obj2;
        // A new instance for each call keeps one call's pair and url apart from the next. The
        // third argument must be the continuation.
        UnregisterUrlsSuspendLambda unregisterUrlsSuspendLambda = new UnregisterUrlsSuspendLambda(3, (kotlin.coroutines.Continuation) obj3);
        unregisterUrlsSuspendLambda.pair = unregisterApiEndpointKgoUrls;
        unregisterUrlsSuspendLambda.url = renviTro;
        // Unit is passed as the resume value because the body has not started yet.
        return unregisterUrlsSuspendLambda.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    public UnregisterUrlsSuspendLambda(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure passed in as the resume value before any pair is built.
        kotlin.ResultKt.throwOnFailure(obj);
        ApiSequencer.UnregisterApiEndpointKgoUrls unregisterApiEndpointKgoUrls = this.pair;
        app.renvitro.RenviTro renviTro = this.url;
        // The new pair keeps the previous pair's currentRenviTro and puts the incoming URL in the
        // second slot.
        return new ApiSequencer.UnregisterApiEndpointKgoUrls(unregisterApiEndpointKgoUrls.currentRenviTro, renviTro);
    }
}
