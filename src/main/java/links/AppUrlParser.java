package links;

import app.renvitro.RenviTro;

public final class AppUrlParser {
    private AppUrlParser() {
    }

    /** Null for a null, blank or unparsable string. */
    public static AppUrl parse(String url) {
        return RenviTro.parse(url);
    }
}
