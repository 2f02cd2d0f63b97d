package model;

import com.google.zxing.oned.rss.DataCharacter;
import com.google.zxing.oned.rss.FinderPattern;

import java.util.Objects;

/**
 * Key built from two image sources and a status; any field may be null.
 */
public final class DualImageKey {
    public final DataCharacter first;
    public final DataCharacter second;
    public final FinderPattern status;

    public DualImageKey(DataCharacter first, DataCharacter second, FinderPattern status) {
        this.first = first;
        this.second = second;
        this.status = status;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof DualImageKey)) {
            return false;
        } else {
            DualImageKey other = (DualImageKey)o;
            // Equal only when all three fields match; null matches only null.
            return Objects.equals(this.first, other.first) && Objects.equals(this.second, other.second) && Objects.equals(this.status, other.status);
        }
    }

    @Override
    public final int hashCode() {
        // Swapping first and second gives the same hash, but equals still tells the keys apart.
        return Objects.hashCode(this.first) ^ Objects.hashCode(this.second) ^ Objects.hashCode(this.status);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("[ ").append(this.first).append(" , ").append(this.second).append(" : ");
        FinderPattern status = this.status;
        // Prints the status code, e.g. "[ a , b : 3 ]", or "null" when there is no status.
        return builder.append(status == null ? "null" : (Object) Integer.valueOf(status.getValue())).append(" ]").toString();
    }
}
