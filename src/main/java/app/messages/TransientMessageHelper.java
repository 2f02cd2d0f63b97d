package app.messages;

import kotlinx.coroutines.flow.MutableSharedFlow;

import app.display.DisplayMessage;

/**
 * Shows short-lived messages (snackbars) by handing them to the display message flow.
 */
public final class TransientMessageHelper {
    public final MutableSharedFlow<DisplayMessage> messages;

    public TransientMessageHelper(MutableSharedFlow<DisplayMessage> messages) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(messages, "messages");
        this.messages = messages;
    }

    /** False when the message was dropped (too many waiting). */
    public final boolean show(String text) {
        return show(text, null, null);
    }

    /** A message with a button labelled actionText that runs action; false when it was dropped. */
    public final boolean show(String text, String actionText, Runnable action) {
        return messages.tryEmit(new DisplayMessage(text, false, actionText, action));
    }
}
