package content.pipeline;

import app.content.ContentRequest;

/**
 * What became of a request a content pipeline took: only failures are reported to the container
 * (shown as an error toast).
 */
public abstract class PipelineState {
    private PipelineState() {
    }

    /** The pipeline could not show request: no handler took it, or it was refused. */
    public static final class Failure extends PipelineState {
        public final ContentRequest request;
        /** Why (a RejectionReason, a Throwable, ...), or null when unknown. */
        public final Object reason;

        public Failure(ContentRequest request, Object reason) {
            this.request = request;
            this.reason = reason;
        }

        /**
         * The failure a pipeline navigation event reports, or null when the event is no failure
         * (the event is the pipeline's onNavigate argument, ContentRequestResult.NavigationEvent).
         */
        public static Failure of(Object event) {
            if (event instanceof Failure) {
                return (Failure) event;
            }
            if (!(event instanceof ContentRequestResult.NavigationEvent)) {
                return null;
            }
            ContentRequestResult.NavigationEvent navigation = (ContentRequestResult.NavigationEvent) event;
            ContentRequestResult.Kind kind = navigation.getResult().getKind();
            if (kind != ContentRequestResult.Kind.NOT_HANDLED && kind != ContentRequestResult.Kind.REJECTED) {
                return null;
            }
            return new Failure(navigation.getContentRequest(), navigation.getResult().getReason());
        }

        @Override
        public String toString() {
            return "Failure(request=" + request + ", reason=" + reason + ")";
        }
    }
}
