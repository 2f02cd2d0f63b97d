package moduleactivity

import welbemex.kurogo.activity.ModuleActivity

/** Initializer of the module activity's screen model: kind 0 is the app's container. */
class ScreenModelFactory(private val activity: ModuleActivity, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> activity.container()
        else -> throw IllegalArgumentException("ScreenModelFactory kind $kind")
    }
}
