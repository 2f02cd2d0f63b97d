package app.login;

/**
 * State of the login the site asks for: not needed, or succeeded.
 */
public abstract class LoginRequest {
    private LoginRequest() {
    }

    /** The site needs no login. */
    public static final class NotNeeded extends LoginRequest {
        public static final NotNeeded INSTANCE = new NotNeeded();

        private NotNeeded() {
        }

        @Override
        public String toString() {
            return "NotNeeded";
        }
    }

    /** The user logged in. */
    public static final class Succeeded extends LoginRequest {
        public static final Succeeded INSTANCE = new Succeeded();

        private Succeeded() {
        }

        @Override
        public String toString() {
            return "Succeeded";
        }
    }
}
