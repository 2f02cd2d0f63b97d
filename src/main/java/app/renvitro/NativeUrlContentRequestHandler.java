/*
 * Handles native-app URLs: canHandle accepts requests whose URL info reports isNative. handle
 * rejects with NoSession when the SessionProvider yields no session, and reports Handled when
 * SessionMatcher says the current session matches the URL. Otherwise it hands the request to the
 * plugin handler if that handler accepts it, rejecting with NotSupported if not.
 */
package app.renvitro;

import app.content.ContentRequest;
import handler.ContentRequestHandler;
import handler.PluginContentRequestHandler;
import inject.SessionProvider;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import matching.SessionMatcher;
import pipeline.HandleResult;
import pipeline.RejectReason;
import session.Session;
import tracing.Tracer;

public final class NativeUrlContentRequestHandler implements ContentRequestHandler {
    public final PluginContentRequestHandler pluginHandler;
    public final SessionProvider sessionProvider;

    public NativeUrlContentRequestHandler(PluginContentRequestHandler pluginHandler, SessionProvider sessionProvider) {
        this.pluginHandler = pluginHandler;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public boolean canHandle(ContentRequest contentRequest) {
        Intrinsics.checkNotNullParameter(contentRequest, "contentRequest");
        boolean result = contentRequest.info.isNative();
        Timber.Forest.d("canHandleContentRequest: " + result);
        return result;
    }

    @Override
    public HandleResult handle(ContentRequest contentRequest) {
        Tracer.trace(this, contentRequest);
        // The session is read anew on each call, so a change of session between requests is picked
        // up.
        Session currentSession = (Session) this.sessionProvider.get();
        if (currentSession == null) {
            return new HandleResult.Rejected(contentRequest, RejectReason.NoSession.INSTANCE);
        }
        // A matching session counts as Handled with no further action taken here.
        if (SessionMatcher.matches(currentSession, contentRequest.info)) {
            return HandleResult.Handled.INSTANCE;
        }
        PluginContentRequestHandler pluginHandler = this.pluginHandler;
        // The plugin handler's own canHandle is asked first, so its handle runs only for requests
        // it accepts, and its result is returned unchanged.
        return pluginHandler.canHandle(contentRequest) ? pluginHandler.handle(contentRequest) : new HandleResult.Rejected(contentRequest, RejectReason.NotSupported.INSTANCE);
    }
}
