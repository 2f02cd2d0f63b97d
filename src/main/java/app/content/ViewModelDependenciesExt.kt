@file:JvmName("ViewModelDependenciesKt")

package app.content

import app.content.binding.ViewModelDependencies
import app.content.web.WebDialog
import app.content.web.WebDialogPresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import java.util.WeakHashMap

// The members of the view models' dependencies that the web content setup reads under these names.

/** The scope of the app's long-running work (the container's scope). */
val ViewModelDependencies.scope: CoroutineScope
    get() = coroutineScope

/** Shows pages' JavaScript dialogs over the activity in front. */
val ViewModelDependencies.dialogPresenter: WebDialogPresenter
    get() = WebDialogPresenter(activityLifecycleMonitor)

private val dialogRequestFlows = WeakHashMap<ViewModelDependencies, MutableSharedFlow<WebDialog>>()

/** The JavaScript dialogs pages open, one stream for all pages of these dependencies. */
val ViewModelDependencies.dialogRequests: MutableSharedFlow<WebDialog>
    get() = synchronized(dialogRequestFlows) {
        dialogRequestFlows.getOrPut(this) { MutableSharedFlow(extraBufferCapacity = 8) }
    }
