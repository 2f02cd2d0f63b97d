package content.pipeline;

/** Why a login handler refused a request. */
public abstract class RejectionReason {

    /** Another login is under way. */
    public static final class InProgress extends RejectionReason {
        public static final InProgress INSTANCE = new InProgress();

        private InProgress() {
        }

        @Override
        public String toString() {
            return "InProgress";
        }
    }
}
