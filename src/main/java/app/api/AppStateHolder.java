package app.api;

import java.util.List;

/** Holds a loaded piece of app state: a list of items and the object they came with. */
public final class AppStateHolder {
    private AppStateHolder() {
    }

    public static final class State {
        public final List<?> items;
        public final Object data;

        public State(List<?> items, Object data) {
            this.items = items;
            this.data = data;
        }
    }
}
