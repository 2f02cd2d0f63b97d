package app.content.list

import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.CoroutineScope

/** A row's views; [scope] is the running binding's scope, a new one from [scopeProvider] per bind. */
class BindingViewHolder(
    val binding: ViewBinding,
    val scopeProvider: () -> CoroutineScope,
) : RecyclerView.ViewHolder(binding.root) {
    var scope: CoroutineScope? = null
}

/** Rows are the same item when they are the same view model instance, unchanged when equal. */
class ItemDiffCallback : DiffUtil.ItemCallback<ViewModel>() {
    override fun areItemsTheSame(oldItem: ViewModel, newItem: ViewModel): Boolean = oldItem === newItem

    @android.annotation.SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: ViewModel, newItem: ViewModel): Boolean = oldItem == newItem
}

/** A view model in the list has no row configuration for its class. */
class MissingRecyclerItemConfigException(message: String) : IllegalStateException(message)
