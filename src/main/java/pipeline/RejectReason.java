package pipeline;

/** Why a URL-kind handler refused a request. */
public abstract class RejectReason {

    /** No session matches the URL. */
    public static final class NoSession extends RejectReason {
        public static final NoSession INSTANCE = new NoSession();

        private NoSession() {
        }

        @Override
        public String toString() {
            return "NoSession";
        }
    }

    /** No plugin supports the URL. */
    public static final class NotSupported extends RejectReason {
        public static final NotSupported INSTANCE = new NotSupported();

        private NotSupported() {
        }

        @Override
        public String toString() {
            return "NotSupported";
        }
    }
}
