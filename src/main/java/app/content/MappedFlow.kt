package app.content

import android.graphics.Color
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import theme.BrowserControlTheme
import theme.SiteTheme

/**
 * The site theme as the control bar under web content reads it ([kind] 1, the only kind): the bar
 * takes the site's background colour, and its buttons the colour that reads on it (dark buttons
 * on a light bar, light buttons on a dark bar, whose style is then "dark").
 */
class MappedFlow(
    private val upstream: Flow<SiteTheme>,
    @JvmField val kind: Int,
) : Flow<BrowserControlTheme> {
    override suspend fun collect(collector: FlowCollector<BrowserControlTheme>) {
        upstream.collect { collector.emit(controlTheme(it)) }
    }

    private fun controlTheme(siteTheme: SiteTheme): BrowserControlTheme {
        val background = siteTheme.backgroundColor
        val dark = Color.luminance(background) < 0.5
        // Material's high-emphasis text colours: 87% black, or white.
        val buttons = if (dark) 0xFFFFFFFF.toInt() else 0xDE000000.toInt()
        return BrowserControlTheme(background, if (dark) "dark" else "light", buttons, buttons, buttons, buttons)
    }
}
