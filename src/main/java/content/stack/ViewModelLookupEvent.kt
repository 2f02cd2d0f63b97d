package content.stack

import app.content.TabDescriptor

/** What a pipeline tells the view-model lookup of its requests. */
sealed class ViewModelLookupEvent {
    /** The requests now on the stack: view models of any others can go. */
    data class Requests(val tabs: List<TabDescriptor>) : ViewModelLookupEvent()
}
