/*
 * Gives the two outcomes a URL-kind handler reports: Handled, one shared instance with no data,
 * and Rejected, which carries the refused request and an optional reason. Callers tell them apart
 * by getKind rather than by class.
 */
package pipeline;

import app.content.ContentRequest;
import content.pipeline.HandlerResult;

/** The results of the URL-kind handlers of app.renvitro (a HandlerResult). */
public abstract class HandleResult extends HandlerResult {

    public static final class Handled extends HandleResult {
        /**
         * Handled holds no state, and the private constructor keeps this the only instance.
         */
        public static final Handled INSTANCE = new Handled();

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

    public static final class Rejected extends HandleResult {
        public final ContentRequest request;
        public final RejectReason rejectReason;

        public Rejected(ContentRequest request) {
            // Without a reason, rejectReason stays null, and toString prints reason=null.
            this(request, null);
        }

        public Rejected(ContentRequest request, RejectReason reason) {
            this.request = request;
            this.rejectReason = reason;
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
            // getReason returns the RejectReason, or null when none was given.
            return this.rejectReason;
        }

        @Override
        public String toString() {
            return "Rejected(reason=" + this.rejectReason + ", request=" + this.request + ")";
        }
    }
}
