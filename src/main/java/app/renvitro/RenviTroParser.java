package app.renvitro;

public final class RenviTroParser {
    private RenviTroParser() {
    }

    /** Null for a null or blank string or one without a scheme after resolving against the site URL. */
    public static ParsedRenviTro parse(String url) {
        RenviTro parsed = RenviTro.parse(url);
        return parsed == null ? null : new ParsedRenviTro(parsed.getRawUrl(), parsed.getUrl());
    }
}
