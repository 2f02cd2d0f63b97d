package contentview

import app.content.binding.ScreenViewModel

/** Where a tab's content is shown: the screen its requests load into. */
interface ContentView {
    val screen: ScreenViewModel
}
