package theme

/**
 * The site's colours as the tabbed content reads them; the site theme model (app.theme.SiteTheme)
 * is one.
 */
interface SiteTheme {
    /** Background behind the tab content, as a colour int. */
    val backgroundColor: Int
}
