package app.site

/** The site theme as the web content reads it (its background colour). */
interface SiteTheme : theme.SiteTheme
