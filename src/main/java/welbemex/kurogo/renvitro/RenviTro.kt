package welbemex.kurogo.renvitro

/** The app's URL class under the name the container uses. */
typealias RenviTro = app.renvitro.RenviTro

/**
 * The URL a native plugin is asked to open for this link: the link itself when it names a plugin
 * (`_renvitro_plugin`), else null.
 */
fun RenviTro.pluginRequestUrl(): String? = if (isPluginUrl) toUrlString() else null

/** An http(s) URL. */
val RenviTro.isWebUrl: Boolean
    get() = scheme == "http" || scheme == "https"
