package app.content.binding;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Holds the single view model produced for this screen.
 */
public final class ScreenViewModel extends ViewModel {
    public final MutableLiveData<ViewModel> results = new MutableLiveData<>();
}
