/*
 * Bundles a ContentRequestHandler with its JavaScriptPostInterceptHelper as one value, equal to
 * another pair only when both members are equal by their own equals.
 */
package app.content;

import handler.ContentRequestHandler;

public final class ContentRequestHandlerPair {
    public final ContentRequestHandler contentRequestHandler;
    public final JavaScriptPostInterceptHelper javaScriptPostInterceptHelper;

    public ContentRequestHandlerPair(ContentRequestHandler contentRequestHandler, JavaScriptPostInterceptHelper javaScriptPostInterceptHelper) {
        this.contentRequestHandler = contentRequestHandler;
        this.javaScriptPostInterceptHelper = javaScriptPostInterceptHelper;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ContentRequestHandlerPair)) {
                return false;
            }

            ContentRequestHandlerPair that = (ContentRequestHandlerPair) obj;
            // Both members are dereferenced, so a pair that holds a null member throws here
            // instead of comparing.
            if (!this.contentRequestHandler.equals(that.contentRequestHandler) || !this.javaScriptPostInterceptHelper.equals(that.javaScriptPostInterceptHelper)) {
                return false;
            }

        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as helperHash + 31 * handlerHash with int wrap-around; for example, a handler
        // hash of 3 and a helper hash of 4 give 4 + 93 = 97.
        return this.javaScriptPostInterceptHelper.hashCode() + (this.contentRequestHandler.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ContentRequestHandlerAndJavaScriptPostInterceptHelper(contentRequestHandler=" + this.contentRequestHandler + ", javaScriptPostInterceptHelper=" + this.javaScriptPostInterceptHelper + ")";
    }
}
