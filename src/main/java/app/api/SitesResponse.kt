package app.api

/** The sites answer as the sites flow names it. */
typealias SitesResponse = SitesApiResponse
