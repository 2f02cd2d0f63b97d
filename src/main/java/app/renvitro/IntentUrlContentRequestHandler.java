/*
 * Opens intent: URIs from content requests as Android activities. handle parses the info's intent
 * URL and strips the intent down to a browsable one with no explicit component, selector or flags.
 * It then starts the intent in a new task, falling back to an IntentFallback built from the same
 * intent, context and URL when no activity matches. Any other failure, including a parse error, is
 * only logged, and the request is reported Handled in every case.
 */
package app.renvitro;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import app.content.ContentRequest;
import handler.ContentRequestHandler;
import kotlin.jvm.internal.Intrinsics;
import launch.IntentFallback;
import timber.log.Timber;
import pipeline.HandleResult;
import tracing.Tracer;

public final class IntentUrlContentRequestHandler implements ContentRequestHandler {
    public final Context context;

    /**
     * Only the application context is kept, so the handler does not hold on to the context it was
     * built with.
     */
    public IntentUrlContentRequestHandler(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        this.context = applicationContext;
    }

    @Override
    public boolean canHandle(ContentRequest contentRequest) {
        Intrinsics.checkNotNullParameter(contentRequest, "contentRequest");
        boolean result = contentRequest.info.isIntent();
        Timber.Forest.d("canHandleContentRequest: " + result);
        return result;
    }

    @Override
    public HandleResult handle(ContentRequest contentRequest) {
        Tracer.trace(this, contentRequest);
        Context context = this.context;
        String intentUrl = contentRequest.info.getIntentUrl();
        Timber.Forest.d("open Intent URL " + intentUrl);
        try {
            Intent intent = Intent.parseUri(intentUrl, Intent.URI_INTENT_SCHEME);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            // Clearing component and selector stops the URI from naming a specific target, and
            // setFlags(0) drops any flags encoded in the URI before the handler adds its own.
            intent.setComponent(null);
            intent.setSelector(null);
            intent.setFlags(0);
            IntentFallback fallback = new IntentFallback(intent, context, intentUrl);
            try {
                // NEW_TASK is needed because the stored context is the application context, not an
                // activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // Only ActivityNotFoundException reaches the fallback; other exceptions from
                // startActivity go to the outer catch.
                fallback.fallback();
            }
        } catch (Exception e) {
            // Intent.parseUri throws URISyntaxException for a malformed URL; it is logged here,
            // and the caller still gets Handled.
            Timber.Forest.d("Exception opening intent URL: " + e);
        }
        return HandleResult.Handled.INSTANCE;
    }
}
