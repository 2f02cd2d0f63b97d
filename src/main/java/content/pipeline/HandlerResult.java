/*
 * Gives the handler chain one base result type. of(...) returns a HandlerResult unchanged and
 * wraps any other ContentRequestResult in Of, which forwards every property to the wrapped result.
 * Handled is one shared instance, and Rejected carries the refused request and its RejectionReason
 * through the base getters, so anything reading a ContentRequestResult sees them.
 */
package content.pipeline;

import app.content.ContentRequest;

/**
 * The result type of ContentRequestHandler.handle (a ContentRequestResult); the result families
 * of the Java handlers (pipeline.HandleResult, app.result.HandlingResult) extend it, and of(...)
 * carries any other ContentRequestResult as one.
 */
public abstract class HandlerResult extends ContentRequestResult {

    public static HandlerResult of(ContentRequestResult result) {
        // An Of is itself a HandlerResult, so passing an already wrapped result to of returns it
        // as is instead of nesting a second wrapper.
        if (result instanceof HandlerResult) {
            return (HandlerResult) result;
        }
        return new Of(result);
    }

    /** Another ContentRequestResult (e.g. ContentRequestResult.Handled) as a HandlerResult. */
    public static final class Of extends HandlerResult {
        public final ContentRequestResult result;

        public Of(ContentRequestResult result) {
            this.result = result;
        }

        @Override
        public Kind getKind() {
            // Because kind comes from the wrapped result, isHandled and the other kind checks on
            // the wrapper give the same answer as on the original.
            return this.result.getKind();
        }

        @Override
        public ContentRequest getContentRequest() {
            return this.result.getContentRequest();
        }

        @Override
        public Object getReason() {
            return this.result.getReason();
        }

        @Override
        public boolean isReady() {
            return this.result.isReady();
        }

        @Override
        public String toString() {
            return this.result.toString();
        }
    }

    public static final class Handled extends HandlerResult {
        public static final Handled INSTANCE = new Handled();

        /**
         * The private constructor keeps INSTANCE as the only Handled, so comparing by identity
         * with it works.
         */
        private Handled() {
        }

        @Override
        public Kind getKind() {
            return Kind.HANDLED;
        }

        @Override
        public String toString() {
            return "Handled";
        }
    }

    public static final class Rejected extends HandlerResult {
        public final ContentRequest request;
        public final RejectionReason rejectionReason;

        /**
         * isReady keeps the base default of false, and kind is always REJECTED.
         */
        public Rejected(ContentRequest request, RejectionReason reason) {
            this.request = request;
            this.rejectionReason = reason;
        }

        @Override
        public Kind getKind() {
            return Kind.REJECTED;
        }

        @Override
        public ContentRequest getContentRequest() {
            return this.request;
        }

        @Override
        public Object getReason() {
            // The reason comes back as the RejectionReason, for example
            // RejectionReason.InProgress.INSTANCE. PipelineState.Failure.of copies it into the
            // failure it reports.
            return this.rejectionReason;
        }

        @Override
        public String toString() {
            return "Rejected(reason=" + this.rejectionReason + ", request=" + this.request + ")";
        }
    }
}
