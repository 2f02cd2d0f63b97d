package app.urlscheme;

import coroutines.AppCoroutineScope;
import coroutines.CoroutineScope;
import coroutines.Launcher;

import app.content.ContentRequest;
import app.dependencies.ResetProvider;
import app.handler.ContentRequestHandler;
import app.result.HandlingResult;
import app.result.NotHandledReason;

import format.Concat;
import logging.Logger;
import runtime.Checks;
import schemes.SchemeChecks;

/**
 * The host picks the action: resetserver resets through serverController, viewinsettings starts a
 * task, and any other host gives NotHandled with UnsupportedUrl.
 */
public final class RenviTroSchemeContentRequestHandler implements ContentRequestHandler {
    public final CoroutineScope coroutineScope;
    public final ResetProvider serverController;
    public final DispatchingFunctionRef settingsLauncher;

    public RenviTroSchemeContentRequestHandler(AppCoroutineScope coroutineScope, ResetProvider serverController, DispatchingFunctionRef settingsLauncher) {
        Checks.checkParameter(coroutineScope, "coroutineScope");
        this.coroutineScope = coroutineScope;
        this.serverController = serverController;
        this.settingsLauncher = settingsLauncher;
    }

    @Override
    public final boolean canHandle(ContentRequest contentRequest) {
        Checks.checkParameter(contentRequest, "contentRequest");
        boolean result = SchemeChecks.matchesScheme(this, contentRequest, "kgonative");
        Logger.DEFAULT.debug(Concat.append("canHandleContentRequest: ", result));
        return result;
    }

    @Override
    public final HandlingResult handle(ContentRequest contentRequest) {
        String host = contentRequest.renviTro.getHost();
        // resetserver runs synchronously, before the result is returned.
        if (Checks.areEqual(host, "resetserver")) {
            this.serverController.reset();
            return HandlingResult.Handled.INSTANCE;
        }
        if (!Checks.areEqual(host, "viewinsettings")) {
            return new HandlingResult.NotHandled(contentRequest, NotHandledReason.UnsupportedUrl.INSTANCE);
        }
        // The settings task is launched on coroutineScope, and Handled is returned without waiting
        // for it to run.
        Launcher.launch(this.coroutineScope, null, null, new ViewInSettingsTask(this, null), 3);
        return HandlingResult.Handled.INSTANCE;
    }
}
