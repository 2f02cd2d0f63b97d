/*
 * Defines the result values a URL-scheme handler returns, and each reports its Kind through
 * getKind so callers can switch on it. Handled and Ignored carry no data and exist as single
 * instances reached through the static factories. NotHandled and OpenWebContent each carry the
 * request and expose it through getContentRequest. NotHandled adds an optional reason, and
 * OpenWebContent adds a ready flag.
 */
package app.result;

import app.content.ContentRequest;
import content.pipeline.HandlerResult;

/** The results of the URL-scheme handlers of app.urlscheme (a HandlerResult). */
public abstract class HandlingResult extends HandlerResult {

    /** Handled.INSTANCE, for Kotlin callers (there Handled names ContentRequestResult.Handled). */
    public static HandlingResult handled() {
        // Handled and Ignored have private constructors and one INSTANCE each, so results can be
        // compared by reference.
        return Handled.INSTANCE;
    }

    public static HandlingResult ignored() {
        return Ignored.INSTANCE;
    }

    public static final class Handled extends HandlingResult {
        public static final Handled INSTANCE = new Handled();

        private Handled() {
        }

        @Override
        public Kind getKind() {
            return Kind.HANDLED;
        }

        @Override
        public String toString() {
            return "Handled";
        }
    }

    public static final class Ignored extends HandlingResult {
        public static final Ignored INSTANCE = new Ignored();

        private Ignored() {
        }

        @Override
        public Kind getKind() {
            return Kind.IGNORED;
        }

        @Override
        public String toString() {
            return "Ignored";
        }
    }

    public static final class NotHandled extends HandlingResult {
        public final ContentRequest request;
        public final NotHandledReason notHandledReason;

        public NotHandled(ContentRequest request) {
            // The one-argument form leaves the reason null, which getReason returns and toString
            // prints as reason=null.
            this(request, null);
        }

        public NotHandled(ContentRequest request, NotHandledReason reason) {
            this.request = request;
            this.notHandledReason = reason;
        }

        @Override
        public Kind getKind() {
            return Kind.NOT_HANDLED;
        }

        @Override
        public ContentRequest getContentRequest() {
            return this.request;
        }

        /**
         * The value is typed as Object to match the base getter; it holds a NotHandledReason or
         * null.
         */
        @Override
        public Object getReason() {
            return this.notHandledReason;
        }

        @Override
        public String toString() {
            // Both fields appear in the string so a logged result shows why the request fell
            // through.
            return "NotHandled(reason=" + this.notHandledReason + ", request=" + this.request + ")";
        }
    }

    /** Show the request in the tab's WebView; ready: the WebView is already loading it. */
    public static final class OpenWebContent extends HandlingResult {
        public final ContentRequest request;
        public final boolean ready;

        public OpenWebContent(ContentRequest request, boolean ready) {
            this.request = request;
            this.ready = ready;
        }

        @Override
        public Kind getKind() {
            return Kind.OPEN_WEB_CONTENT;
        }

        @Override
        public ContentRequest getContentRequest() {
            return this.request;
        }

        @Override
        public boolean isReady() {
            return this.ready;
        }

        @Override
        public String toString() {
            return "OpenWebContent(isReady=" + this.ready + ", request=" + this.request + ")";
        }
    }
}
