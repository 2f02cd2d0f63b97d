package model;

import imaging.ImageSource;
import imaging.ImageStatus;

import java.util.Objects;

/**
 * Key built from two image sources and a status; any field may be null.
 */
public final class DualImageKey {
    public final ImageSource first;
    public final ImageSource second;
    public final ImageStatus status;

    public DualImageKey(ImageSource first, ImageSource second, ImageStatus status) {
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
        ImageStatus status = this.status;
        // Prints the status code, e.g. "[ a , b : 3 ]", or "null" when there is no status.
        return builder.append(status == null ? "null" : (Object) Integer.valueOf(status.code)).append(" ]").toString();
    }
}
