package stack;

/** Whatever holds a tab's content stack (e.g. the dependencies handed to a tab's handlers). */
public interface ContentStackSource {
    ContentStack getContentStack();
}
