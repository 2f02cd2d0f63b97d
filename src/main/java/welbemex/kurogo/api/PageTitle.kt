package welbemex.kurogo.api

/** The title a page is shown under. */
data class PageTitle(val title: String)
