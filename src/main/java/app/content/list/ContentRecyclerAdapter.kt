/*
 * Shows a list of view models in a RecyclerView. Each row's layout and its binder are chosen by
 * the view model's exact class. The layout id doubles as the view type, so onCreateViewHolder maps
 * it back to an inflate function. Each bind gets a fresh child coroutine scope, which is cancelled
 * on rebind or recycle.
 */
package app.content.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBinding
import app.content.viewbinding.BinderFactory
import app.content.viewbinding.ViewBinder
import app.content.viewbinding.inflate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

class ContentRecyclerAdapter(
    val coroutineScope: CoroutineScope,
    val binderFactory: BinderFactory,
    recyclerItemConfigs: Collection<RecyclerItemConfig<*>>,
) :
    ListAdapter<ViewModel, BindingViewHolder>(ItemDiffCallback()) {
    data class RecyclerItemConfig<VB : ViewBinding>(
        @LayoutRes
        val layoutId: Int,
        val viewModelClass: Class<out ViewModel>,
        val inflate: (LayoutInflater, ViewGroup, Boolean) -> VB,
    )

    /**
     * With duplicate layout ids or view model classes, the last config wins.
     */
    val configsByLayoutId =
        recyclerItemConfigs.associateBy(RecyclerItemConfig<*>::layoutId)
    val configsByViewModelClass =
        recyclerItemConfigs.associateBy(RecyclerItemConfig<*>::viewModelClass)

    override fun getItemViewType(position: Int) =
        getItem(position).let { viewModel ->
            val viewModelClass = viewModel::class.java

            /**
             * Lookup is by exact runtime class, so a subclass of a configured view model finds no
             * config and throws.
             */
            configsByViewModelClass[viewModelClass]?.layoutId
                ?: throw MissingRecyclerItemConfigException("Missing RecyclerItemConfig for $viewModel")
        }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val viewModel = getItem(position)
        val viewModelClass = viewModel::class.java

        // The provider is invoked, giving a new binder for every bind.
        val binder =
            (binderFactory.providers[viewModelClass]
                ?: throw Exception("Unhandled ViewModel type: $viewModelClass, actual ViewModel: $viewModel"))()

        // Each bind creates a new scope. The previous one is cancelled only when the view is
        // recycled or bound again.
        holder.scope?.cancel()
        val scope = holder.scopeProvider()
        holder.scope = scope

        (binder as ViewBinder<ViewBinding, ViewModel>).bind(
            scope,
            holder.binding,
            viewModel,
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        configsByLayoutId[viewType]?.let { recyclerItemConfig ->
            // Each bound item gets its own scope, a child of the adapter's scope
            BindingViewHolder(parent.inflate(recyclerItemConfig.inflate)) {
                // Making the parent's Job the parent means cancelling the adapter scope cancels
                // every item scope, while cancelling one item scope leaves the adapter scope
                // running.
                CoroutineScope(coroutineScope.coroutineContext + Job(coroutineScope.coroutineContext[Job]))
            }
        } ?: throw IllegalStateException("Unhandled viewType: $viewType")

    /** Shows [items] (view models) as the list's rows. */
    fun setItems(items: List<ViewModel>?) = submitList(items)

    /**
     * Stops work started by the last bind once the row leaves the screen.
     */
    override fun onViewRecycled(holder: BindingViewHolder) {
        holder.scope?.cancel()
    }
}
