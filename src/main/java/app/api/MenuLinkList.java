package app.api;

/** The row at the top of the navigation menu: the site search form ({@link SiteSearchForm}). */
public abstract class MenuLinkList extends SearchInput {
    protected MenuLinkList(String hint) {
        super(hint);
    }
}
