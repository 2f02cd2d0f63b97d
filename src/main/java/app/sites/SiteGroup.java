/*
 * Holds a site group's id, title and optional location as immutable values. The nested location
 * keeps latitude, longitude and altitude as boxed Doubles, so any of them may be null rather than
 * zero. Equality, hash and text form cover every field, and a group compares its location by value
 * through the location's own equals.
 */
package app.sites;

import java.util.Objects;

/** A group of sites (a campus, a region), with where it is when known. */
public final class SiteGroup {
    public final String id;
    public final String title;
    public final Location location;

    public SiteGroup(String id, String title, Location location) {
        this.id = id;
        this.title = title;
        this.location = location;
    }

    public static final class Location {
        public final Double lat;
        public final Double lon;
        public final Double altitude;

        public Location(Double lat, Double lon, Double altitude) {
            this.lat = lat;
            this.lon = lon;
            this.altitude = altitude;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Location)) return false;
            Location that = (Location) other;
            // Objects.equals falls back on Double.equals, so two NaN coordinates match while 0.0
            // and -0.0 do not.
            return Objects.equals(lat, that.lat) && Objects.equals(lon, that.lon) && Objects.equals(altitude, that.altitude);
        }

        @Override
        public int hashCode() {
            return Objects.hash(lat, lon, altitude);
        }

        @Override
        public String toString() {
            return "Location(lat=" + lat + ", lon=" + lon + ", altitude=" + altitude + ")";
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SiteGroup)) return false;
        SiteGroup that = (SiteGroup) other;
        // A null location equals only a null location, so two groups with the same id and title
        // but different altitudes are unequal.
        return Objects.equals(id, that.id) && Objects.equals(title, that.title) && Objects.equals(location, that.location);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, title, location);
    }

    @Override
    public String toString() {
        return "SiteGroup(id=" + id + ", title=" + title + ", location=" + location + ")";
    }
}
