package app.content;

import app.R;
import content.pipeline.PipelineState;

/**
 * Error toasts for content that could not be shown: the offline message when the failure comes
 * from the network, else the default error message.
 */
public final class ErrorToasts {
    private ErrorToasts() {
    }

    /** showToast is called with the string resource id of the message. */
    public static void showError(PipelineState.Failure failure, kotlin.jvm.functions.Function1 showToast) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(failure, "failure");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(showToast, "showToast");
        timber.log.Timber.Forest.w("Content not shown: %s", failure);
        showToast.invoke(Integer.valueOf(isNetworkFailure(failure.reason) ? R.string.offline_message : R.string.default_error_msg));
    }

    private static boolean isNetworkFailure(Object reason) {
        for (Object cause = reason; cause instanceof Throwable; cause = ((Throwable) cause).getCause()) {
            if (cause instanceof java.io.IOException) {
                return true;
            }
        }
        return false;
    }
}
