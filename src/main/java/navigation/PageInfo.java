package navigation;

/** The copy of a NavigationTarget (how a page is presented) that the login handlers call. */
public final class PageInfo {
    private PageInfo() {
    }

    /** Java form of `target.copy(title = ...)` with a default mask (bit 0 keeps the old title). */
    public static NavigationTarget copy(NavigationTarget target, String title, Object unused1, Object unused2, int mask) {
        return NavigationTarget.copy(target, title, unused1, unused2, mask);
    }
}
