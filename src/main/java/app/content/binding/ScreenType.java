/*
 * A closed set of three screen kinds for the lock screen, AppLock, Default and Login, each with a
 * singleton INSTANCE. Equality goes by class rather than identity, so any instance of the same
 * class still matches. hashCode returns one fixed value per class, consistent with that equality.
 * Obscured is an alias for AppLock.
 */
package app.content.binding;

public sealed interface ScreenType {

    /**
     * The screen hidden while the app is not in focus (screen privacy): the app-lock screen, which
     * shows neither message nor animation.
     */
    ScreenType Obscured = AppLock.INSTANCE;

    public static final class AppLock implements ScreenType {

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            // Any AppLock equals any other, so the checks in the lock binder also match one built
            // with new.
            if (!(other instanceof AppLock)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return -236160862;
        }

        @Override
        public String toString() {
            return "AppLock";
        }

        /**
         * The shared instance that callers compare against and hand to LockViewModel.
         */
        public static final AppLock INSTANCE = new AppLock();
    }

    public static final class Default implements ScreenType {

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof Default)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return 2102825975;
        }

        @Override
        public String toString() {
            return "Default";
        }

        /**
         * The type LockViewModel falls back to when built without one.
         */
        public static final Default INSTANCE = new Default();
    }

    public static final class Login implements ScreenType {

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof Login)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return 1699259039;
        }

        @Override
        public String toString() {
            return "Login";
        }

        public static final Login INSTANCE = new Login();
    }
}
