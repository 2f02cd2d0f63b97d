package app.config;

import app.content.binding.WebViewViewModel;

/**
 * How a piece of content behaves in its tab: reloadOnResume reloads it when the activity comes
 * back to the front.
 */
public final class ContentConfig {
    public final boolean reloadOnResume;

    public ContentConfig(boolean reloadOnResume) {
        this.reloadOnResume = reloadOnResume;
    }

    /**
     * The config of the content a web view model shows: a page that could not be fetched (shown
     * empty, no document) reloads on resume, so coming back retries it; a loaded page stays.
     */
    public static ContentConfig of(WebViewViewModel viewModel) {
        return new ContentConfig(viewModel.content.data == null);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ContentConfig && ((ContentConfig) other).reloadOnResume == this.reloadOnResume);
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.reloadOnResume);
    }

    @Override
    public String toString() {
        return "ContentConfig(reloadOnResume=" + this.reloadOnResume + ")";
    }
}
