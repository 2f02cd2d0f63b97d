package moduleactivity

import android.app.Activity
import app.dependencies.DependenciesHolder
import app.dependencies.EntryPointDependencies
import welbemex.kurogo.application.KurogoApplication

/** The app's container (one per process), as the module activity's helpers reach it. */
internal fun Activity.container(): EntryPointDependencies =
    DependenciesHolder.INSTANCE.getDependencies(application as KurogoApplication)
