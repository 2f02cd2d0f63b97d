/*
 * Builds maps from a map plus a pair, from pairs, from two maps, or as a copy of one map, and
 * picks the result type by size. Most results are a LinkedHashMap, which keeps insertion order,
 * and a later put on the same key overwrites the value. putAll and putPairs instead write into a
 * map that the caller supplies.
 */
package i4;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Map helpers that return new maps and leave their inputs unchanged. Empty results are the shared
 * MapsKt.emptyMap(), and one-entry results are singleton maps.
 */
public class MapUtils {
    /**
     * A pair whose key already exists replaces that value, and the key keeps its original
     * position.
     */
    public static <K, V> Map<K, V> plus(Map<? extends K, ? extends V> map, Pair<? extends K, ? extends V> pair) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        // For an empty input the result is a one-entry map holding just the pair.
        if (map.isEmpty()) {
            return MapsKt.mapOf(pair);
        }
        LinkedHashMap result = new LinkedHashMap(map);
        result.put(pair.getFirst(), pair.getSecond());
        return result;
    }

    public static <K, V> Map<K, V> toMap(Iterable<? extends Pair<? extends K, ? extends V>> iterable) {
        // A Collection's pair count is known in advance, so counts of 0 and 1 avoid a
        // LinkedHashMap, and larger counts presize it with mapCapacity. That count includes
        // duplicate keys, so [(a,1),(a,2)] counts as 2 and gives a LinkedHashMap holding {a=2}.
        if (iterable instanceof Collection) {
            Collection collection = (Collection) iterable;
            int size = collection.size();
            if (size == 0) {
                return MapsKt.emptyMap();
            }
            if (size != 1) {
                LinkedHashMap<K, V> map = new LinkedHashMap<>(MapsKt.mapCapacity(collection.size()));
                putPairs(iterable, map);
                return map;
            }
            // A List yields its single pair through get(0) without creating an iterator.
            return MapsKt.mapOf((Pair) (iterable instanceof List ? ((List) iterable).get(0) : collection.iterator().next()));
        }
        // For any other Iterable the pairs are collected first and the size is judged on distinct
        // entries, so [(a,1),(a,2)] here gives a singleton {a=2}.
        LinkedHashMap<K, V> result = new LinkedHashMap<>();
        putPairs(iterable, result);
        int size = result.size();
        if (size == 0) {
            return MapsKt.emptyMap();
        }
        if (size != 1) {
            return result;
        }
        return MapsKt.toSingletonMap(result);
    }

    /**
     * Entries of other win on shared keys.
     */
    public static LinkedHashMap plus(Map map, Map other) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        Intrinsics.checkNotNullParameter(other, "map");
        // The result keeps map's key order, and keys found only in other are appended after it.
        LinkedHashMap result = new LinkedHashMap(map);
        result.putAll(other);
        return result;
    }

    public static final void putAll(LinkedHashMap destination, Pair[] elements) {
        // A later element with a key that is already present overwrites the earlier value.
        for (Pair pair : elements) {
            destination.put(pair.getFirst(), pair.getSecond());
        }
    }

    public static <K, V> Map<K, V> toMap(Map<? extends K, ? extends V> map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        int size = map.size();
        if (size == 0) {
            return MapsKt.emptyMap();
        }
        if (size != 1) {
            // A map with two or more entries is copied into a new LinkedHashMap in the source's
            // iteration order.
            return new LinkedHashMap<>(map);
        }
        return MapsKt.toSingletonMap(map);
    }

    public static final void putPairs(Iterable iterable, LinkedHashMap map) {
        // Each pair overwrites any value already stored under its key, whether it came from an
        // earlier pair or was in the map before.
        for (Pair pair : (Iterable<Pair>) iterable) {
            map.put(pair.getFirst(), pair.getSecond());
        }
    }
}
