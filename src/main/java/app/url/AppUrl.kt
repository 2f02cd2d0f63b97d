package app.url

/** Another name of the URL class. */
typealias AppUrl = app.renvitro.RenviTro
