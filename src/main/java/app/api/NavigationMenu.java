/*
 * Holds a parsed navigation menu in immutable fields, with value equality over all seven of them.
 * MenusParser builds it from the "navigation" object. Through SectionList, the same sections list
 * is also visible as items.
 */
package app.api;

import java.util.List;
import java.util.Objects;

/** The site's navigation menu: sections of links, an optional search form and footer. */
public final class NavigationMenu extends SectionList {
    public final String title;
    public final String image;
    public final List<MenuSection> sections;
    /**
     * Null when the menu has no siteSearchForm object; footer is likewise null when there is no
     * footer object.
     */
    public final SiteSearchForm siteSearchForm;
    public final MenuFooter footer;
    /**
     * Read from titleOpen and titleClose; either may be null.
     */
    public final String titleOpen;
    public final String titleClose;

    public NavigationMenu(String title, String image, List<MenuSection> sections, SiteSearchForm siteSearchForm, MenuFooter footer, String titleOpen, String titleClose) {
        // The list is passed up unchanged, so items and sections are one list and stay in step.
        super(sections);
        this.title = title;
        this.image = image;
        this.sections = sections;
        this.siteSearchForm = siteSearchForm;
        this.footer = footer;
        this.titleOpen = titleOpen;
        this.titleClose = titleClose;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NavigationMenu)) return false;
        NavigationMenu that = (NavigationMenu) other;
        // items is not compared because it is the same list as sections.
        return Objects.equals(title, that.title) && Objects.equals(image, that.image) && Objects.equals(sections, that.sections)
                && Objects.equals(siteSearchForm, that.siteSearchForm) && Objects.equals(footer, that.footer)
                && Objects.equals(titleOpen, that.titleOpen) && Objects.equals(titleClose, that.titleClose);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, image, sections, siteSearchForm, footer, titleOpen, titleClose);
    }

    @Override
    public String toString() {
        return "NavigationMenu(title=" + title + ", image=" + image + ", sections=" + sections + ", siteSearchForm=" + siteSearchForm
                + ", footer=" + footer + ", titleOpen=" + titleOpen + ", titleClose=" + titleClose + ")";
    }
}
