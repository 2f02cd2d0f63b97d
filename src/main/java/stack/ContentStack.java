package stack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.content.ContentRequest;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The pages opened in one tab, the last one shown. current holds the shown entry (null while
 * the stack is empty); currentUrl its URL string.
 */
public class ContentStack {
    private final List<ContentStackEntry> entries = new ArrayList<>();
    public final MutableStateFlow<ContentStackEntry> current = StateFlowKt.MutableStateFlow(null);
    public volatile String currentUrl;

    public synchronized void push(ContentRequest request) {
        ContentStackEntry entry = new ContentStackEntry(request);
        this.entries.add(entry);
        show(entry);
    }

    /** Replaces the shown entry (a page that navigated further in its WebView). */
    public synchronized void replace(ContentRequest request) {
        if (!this.entries.isEmpty()) {
            this.entries.remove(this.entries.size() - 1);
        }
        push(request);
    }

    /** Drops the shown entry; false when there is none below it. */
    public synchronized boolean pop() {
        if (this.entries.size() <= 1) {
            return false;
        }
        this.entries.remove(this.entries.size() - 1);
        show(this.entries.get(this.entries.size() - 1));
        return true;
    }

    public synchronized void clear() {
        this.entries.clear();
        show(null);
    }

    public synchronized List<ContentStackEntry> getEntries() {
        return Collections.unmodifiableList(new ArrayList<>(this.entries));
    }

    public synchronized int size() {
        return this.entries.size();
    }

    private void show(ContentStackEntry entry) {
        this.currentUrl = entry == null ? null : entry.content.request.renviTro.getUrl();
        this.current.setValue(entry);
    }
}
