package moduleactivity

import welbemex.kurogo.activity.ModuleActivity

/** Initializer of the module activity's content coordinator: kind 0 is the container's. */
class CoordinatorFactory(private val activity: ModuleActivity, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> activity.container().contentCoordinator
        else -> throw IllegalArgumentException("CoordinatorFactory kind $kind")
    }
}
