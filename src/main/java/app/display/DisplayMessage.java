package app.display;

/**
 * A message shown to the user (snackbar): its text and whether it stays until dismissed.
 */
public final class DisplayMessage {
    public final String text;
    public final boolean persistent;

    public DisplayMessage(String text, boolean persistent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.persistent = persistent;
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
