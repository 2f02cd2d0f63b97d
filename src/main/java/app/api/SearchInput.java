package app.api;

/** A search field: its placeholder text is the hint. {@link SiteSearchForm} holds it. */
public abstract class SearchInput {
    public final String hint;

    protected SearchInput(String hint) {
        this.hint = hint;
    }
}
