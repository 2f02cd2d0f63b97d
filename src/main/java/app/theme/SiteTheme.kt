package app.theme

/** The site's theme under the name the content manager imports. */
typealias SiteTheme = theme.SiteTheme
