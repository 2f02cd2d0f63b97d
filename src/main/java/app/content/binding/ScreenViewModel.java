package app.content.binding;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds the single view model produced for this screen.
 */
public final class ScreenViewModel extends ViewModel {
    public final MutableLiveData<ViewModel> results = new MutableLiveData<>();

    /**
     * The overlay over the screen (login splash, app lock, obscured screen); null shows the
     * screen. The module screen shows it.
     */
    public final MutableStateFlow<LockViewModel> lockState = StateFlowKt.MutableStateFlow(null);

    /** The same holder as lockState. */
    public final MutableStateFlow<LockViewModel> lockScreen = lockState;

    /**
     * The current web content's merged page states and update events (see
     * WebViewViewModel.mergedLiveData); empty while the result is not web content.
     */
    public final LiveData<Object> mergedMessages = Transformations.switchMap(results,
            (Function1<ViewModel, LiveData<Object>>) result -> result instanceof WebContentViewModel
                    ? ((WebContentViewModel) result).getWebModel().getMergedLiveData()
                    : null);
}
