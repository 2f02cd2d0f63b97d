package schemes;

import app.content.ContentRequest;

import java.util.Locale;

public final class SchemeChecks {
    private SchemeChecks() {
    }

    /** Whether the request URL's scheme is one of schemes (case-insensitive). handler: the asking handler, unused. */
    public static boolean matchesScheme(Object handler, ContentRequest contentRequest, String... schemes) {
        String scheme = contentRequest.renviTro.getScheme();
        if (scheme == null) {
            return false;
        }
        for (String candidate : schemes) {
            if (scheme.equals(candidate.toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }
}
