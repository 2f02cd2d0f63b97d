/*
 * Handles kgonative URLs by their host. resetserver calls the reset provider at once,
 * viewinsettings starts ViewInSettingsTask in the given coroutine scope, and any other host is
 * refused as an unsupported URL. Both accepted hosts report Handled as soon as the work is called
 * or started.
 */
package app.urlscheme;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import app.content.ContentRequest;
import app.dependencies.ResetProvider;
import app.handler.ContentRequestHandler;
import app.result.HandlingResult;
import app.result.NotHandledReason;

import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;
import schemes.SchemeChecks;

public final class RenviTroSchemeContentRequestHandler implements ContentRequestHandler {
    public final CoroutineScope coroutineScope;
    public final ResetProvider serverController;
    public final DispatchingFunctionRef settingsLauncher;

    public RenviTroSchemeContentRequestHandler(CoroutineScope coroutineScope, ResetProvider serverController, DispatchingFunctionRef settingsLauncher) {
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        this.coroutineScope = coroutineScope;
        this.serverController = serverController;
        this.settingsLauncher = settingsLauncher;
    }

    @Override
    public final boolean canHandle(ContentRequest contentRequest) {
        Intrinsics.checkNotNullParameter(contentRequest, "contentRequest");
        // Only the scheme is checked here; the host is judged in handle, so canHandle is true even
        // for hosts handle refuses.
        boolean result = SchemeChecks.matchesScheme(this, contentRequest, "kgonative");
        Timber.Forest.d("canHandleContentRequest: " + result);
        return result;
    }

    @Override
    public final HandlingResult handle(ContentRequest contentRequest) {
        String host = contentRequest.renviTro.getHost();
        // A null host matches neither name and ends in the unsupported-URL result.
        if (Intrinsics.areEqual(host, "resetserver")) {
            this.serverController.invoke();
            return HandlingResult.Handled.INSTANCE;
        }
        if (!Intrinsics.areEqual(host, "viewinsettings")) {
            return new HandlingResult.NotHandled(contentRequest, NotHandledReason.UnsupportedUrl.INSTANCE);
        }
        // launch does not wait for the task, so Handled is returned without its outcome, and
        // failures in ViewInSettingsTask do not change this result.
        BuildersKt.launch(this.coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewInSettingsTask(this, null));
        return HandlingResult.Handled.INSTANCE;
    }
}
