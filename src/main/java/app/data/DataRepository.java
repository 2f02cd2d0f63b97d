package app.data;

/** Data read from a primary source, falling back to a secondary one. */
public final class DataRepository {
    public final Object primary;
    public final Object secondary;

    public DataRepository(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    /** The primary source when present, else the secondary. */
    public Object source() {
        return primary != null ? primary : secondary;
    }
}
