package navigation;

/** How a page is presented, under the name the login handlers use: see NavigationTarget. */
public final class PageInfo {
    private PageInfo() {
    }

    /** Java form of `target.copy(title = ...)` with a default mask (bit 0 keeps the old title). */
    public static NavigationTarget copy(NavigationTarget target, String title, Object unused1, Object unused2, int mask) {
        return NavigationTarget.copy(target, title, unused1, unused2, mask);
    }
}
