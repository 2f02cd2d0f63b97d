package app.display;

/**
 * A message shown to the user (snackbar): its text, whether it stays until dismissed, and its
 * button (label and what a press runs), if it has one.
 */
public final class DisplayMessage {
    public final String text;
    public final boolean persistent;
    public final String actionText;
    public final Runnable action;

    public DisplayMessage(String text, boolean persistent) {
        this(text, persistent, null, null);
    }

    public DisplayMessage(String text, boolean persistent, String actionText, Runnable action) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.persistent = persistent;
        this.actionText = actionText;
        this.action = action;
    }

    public static DisplayMessage noInternetConnection() {
        return new DisplayMessage("No internet connection", false);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DisplayMessage && ((DisplayMessage) other).text.equals(text) && ((DisplayMessage) other).persistent == persistent;
    }

    @Override
    public int hashCode() {
        return text.hashCode() * 31 + (persistent ? 1 : 0);
    }

    @Override
    public String toString() {
        return "DisplayMessage(" + text + ")";
    }
}
