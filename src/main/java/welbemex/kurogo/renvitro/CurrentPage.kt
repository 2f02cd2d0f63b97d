package welbemex.kurogo.renvitro

/** The page currently shown, by its URL. */
data class CurrentPage(val renviTro: RenviTro)
