package model;

import com.google.zxing.oned.rss.DataCharacter;
import com.google.zxing.oned.rss.FinderPattern;

import java.util.Objects;

/**
 * Two data characters and the finder pattern between them; any field may be null.
 */
public final class DualImageKey {
    public final DataCharacter leftChar;
    public final DataCharacter rightChar;
    public final FinderPattern finderPattern;

    public DualImageKey(DataCharacter leftChar, DataCharacter rightChar, FinderPattern finderPattern) {
        this.leftChar = leftChar;
        this.rightChar = rightChar;
        this.finderPattern = finderPattern;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof DualImageKey)) {
            return false;
        } else {
            DualImageKey other = (DualImageKey)o;
            // Equal only when all three fields match; null matches only null.
            return Objects.equals(this.leftChar, other.leftChar) && Objects.equals(this.rightChar, other.rightChar) && Objects.equals(this.finderPattern, other.finderPattern);
        }
    }

    @Override
    public final int hashCode() {
        // Swapping leftChar and rightChar gives the same hash, but equals still tells the keys apart.
        return Objects.hashCode(this.leftChar) ^ Objects.hashCode(this.rightChar) ^ Objects.hashCode(this.finderPattern);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("[ ").append(this.leftChar).append(" , ").append(this.rightChar).append(" : ");
        FinderPattern finderPattern = this.finderPattern;
        // Prints the finder pattern's value, e.g. "[ a , b : 3 ]", or "null" when there is none.
        return builder.append(finderPattern == null ? "null" : (Object) Integer.valueOf(finderPattern.getValue())).append(" ]").toString();
    }
}
