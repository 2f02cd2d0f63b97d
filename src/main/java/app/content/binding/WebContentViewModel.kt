/*
 * Pairs a web view model, a control model and the request that opened them, and derives whether
 * the request goes to the native browser. Equality covers webModel and the request only, so
 * controlModel and nativeBrowser play no part in it.
 */
package app.content.binding

import androidx.lifecycle.ViewModel

class WebContentViewModel(val webModel: WebViewViewModel,
                          val controlModel: ControlModel,
                          val requestRenviTro: RequestUrl): ViewModel() {
    /**
     * A native-browser request still opens internally when _renvitro_nativebrowser is
     * "internal_page".
     */
    @JvmField
    val nativeBrowser = requestRenviTro.isNativeBrowser() && requestRenviTro.getParameter("_renvitro_nativebrowser") != "internal_page"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as WebContentViewModel

        if (webModel != other.webModel) return false
        if (requestRenviTro != other.requestRenviTro) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash starts from webModel.id and mixes in the request's hash with a factor of 31.
        var result = webModel.id.hashCode()
        result = 31 * result + requestRenviTro.hashCode()
        return result
    }
}
