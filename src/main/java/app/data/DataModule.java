package app.data;

/** The two sources a data repository is built from. */
public final class DataModule {
    public final Object first;
    public final Object second;

    public DataModule(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
