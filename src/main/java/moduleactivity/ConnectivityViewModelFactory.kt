package moduleactivity

import welbemex.kurogo.activity.ModuleActivity

/** Initializer of the module activity's connectivity messages: kind 0 is the container's view model. */
class ConnectivityViewModelFactory(private val activity: ModuleActivity, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> activity.container().connectivityMessages
        else -> throw IllegalArgumentException("ConnectivityViewModelFactory kind $kind")
    }
}
