package app.content

import app.content.binding.ScreenViewModel

/** The screen a tab's pages are shown in, with the tab state it shows. */
class TabView(
    @JvmField val tabState: TabState,
    @JvmField val screen: ScreenViewModel,
)
