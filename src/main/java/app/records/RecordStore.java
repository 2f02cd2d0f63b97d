package app.records;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * In-memory records of list screens, by id (Koin single, registered as RecordStoreService).
 */
public class RecordStore {
    private final Map<String, Object> records = new LinkedHashMap<>();

    public final synchronized void put(String id, Object record) {
        records.put(id, record);
    }

    public final synchronized Object get(String id) {
        return records.get(id);
    }

    public final synchronized void clear() {
        records.clear();
    }
}
