package app.result;

/** Why a URL-scheme handler did not handle a request it took. */
public abstract class NotHandledReason {

    /** The URL's scheme is the app's, but not its host (e.g. an unknown kgonative action). */
    public static final class UnsupportedUrl extends NotHandledReason {
        public static final UnsupportedUrl INSTANCE = new UnsupportedUrl();

        private UnsupportedUrl() {
        }

        @Override
        public String toString() {
            return "UnsupportedUrl";
        }
    }
}
