package urls;

import app.renvitro.RenviTro;

public final class KgoUrlParser {
    public static final KgoUrlParser INSTANCE = new KgoUrlParser();

    private KgoUrlParser() {
    }

    /** A mutable URL over the parsed one; null for a null, blank or unparsable string. */
    public static MutableKgoUrl parse(String url) {
        RenviTro parsed = RenviTro.parse(url);
        return parsed == null ? null : new MutableKgoUrl(parsed);
    }
}
