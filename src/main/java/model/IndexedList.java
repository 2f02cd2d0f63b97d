/*
 * Holds a copied list of items together with a revision number that equality, hashing and toString
 * all ignore.
 */
package model;

import java.util.ArrayList;

public final class IndexedList {
    public final ArrayList items;
    public final int revision;

    public IndexedList(int revision, ArrayList items) {
        this.items = new ArrayList(items);
        this.revision = revision;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof IndexedList) {
            IndexedList other = (IndexedList)o;
            return this.items.equals(other.items);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // XOR with Boolean.FALSE's hash (1237) shifts the value; an empty list hashes to 1, giving
        // 1 ^ 1237 = 1236.
        return this.items.hashCode() ^ Boolean.FALSE.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("{ ").append(this.items);
        builder.append(" }");
        return builder.toString();
    }
}
