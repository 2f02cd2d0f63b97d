/*
 * Two-argument predicate that ignores the previous descriptor. It tells whether the current
 * descriptor's URL, as returned by withoutQuery, equals pathPattern cut at its first '?'.
 */
package app.content;

import app.url.Url;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class UrlPathMatchFunction implements Function2 {
    public final String pathPattern;

    public UrlPathMatchFunction(String pathPattern) {
        this.pathPattern = pathPattern;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        TabDescriptor previous = (TabDescriptor) p0;
        TabDescriptor current = (TabDescriptor) p1;
        Intrinsics.checkNotNullParameter(previous, "<unused var>");
        Intrinsics.checkNotNullParameter(current, "current");
        Url url;
        // For a ContentRequest, the inner request's URL is used when the inner request exists and
        // has a URL; otherwise the request's own url is used.
        if (current instanceof ContentRequest) {
            ContentRequest contentRequest = (ContentRequest) current;
            TabDescriptor innerRequest = contentRequest.innerRequest;
            if (innerRequest != null) {
                url = innerRequest.getUrl();
                if (url == null) {
                    url = contentRequest.url;
                }
            } else {
                url = contentRequest.url;
            }
        } else {
            url = current.getUrl();
        }
        String path = url.withoutQuery();
        String pattern = this.pathPattern;
        int length = pattern.length();
        // Example: the pattern /inbox?tab=1 is cut to /inbox, and a pattern with no '?' is kept
        // whole; the comparison is exact and case-sensitive.
        for (int i = 0; i < length; i++) {
            if (pattern.charAt(i) == '?') {
                String beforeQuery = pattern.substring(0, i);
                Intrinsics.checkNotNullExpressionValue(beforeQuery, "substring(...)");
                pattern = beforeQuery;
                break;
            }
        }
        return Intrinsics.areEqual(path, pattern);
    }
}
