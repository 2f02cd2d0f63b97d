package app.presenter

import android.app.Dialog
import kotlinx.coroutines.Job

/**
 * Shows content over the tabs (a login page, a modal page): the job presenting it and the dialog
 * it is shown in, both null while nothing is presented.
 */
class ContentPresenter {
    @JvmField
    var job: Job? = null

    @JvmField
    var presentedModal: Dialog? = null
}
