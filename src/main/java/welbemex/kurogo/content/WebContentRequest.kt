package welbemex.kurogo.content

import app.content.ContentRequest
import navigation.NavigationTarget
import welbemex.kurogo.api.PageTitle
import welbemex.kurogo.renvitro.RenviTro

/** The app's content request under the name the container uses. */
typealias WebContentRequest = ContentRequest

/** A request for [renviTro] shown under [title], started from [source]. */
fun WebContentRequest(renviTro: RenviTro, title: PageTitle, source: ContentRequest.Origin): ContentRequest =
    ContentRequest(renviTro, NavigationTarget(title.title, null, null, 30), source, null, null, 120)
