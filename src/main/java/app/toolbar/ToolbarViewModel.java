package app.toolbar;

import java.util.Map;
import java.util.WeakHashMap;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The toolbar's state for the content shown: its navigation button, whether the page shown is the
 * root of its stack, and the search query typed in it.
 */
public final class ToolbarViewModel {
    public final MutableStateFlow<NavigationAction> navigation = StateFlowKt.MutableStateFlow(NoNavigation.INSTANCE);
    public final MutableStateFlow<Boolean> isRoot = StateFlowKt.MutableStateFlow(Boolean.TRUE);
    public final MutableStateFlow<String> searchQuery = StateFlowKt.MutableStateFlow(null);

    private static final Map<Object, ToolbarViewModel> OWNED = new WeakHashMap<>();

    /** The toolbar view model of the content controller {@code owner}; one per controller, made on first use. */
    public static ToolbarViewModel of(Object owner) {
        synchronized (OWNED) {
            ToolbarViewModel viewModel = OWNED.get(owner);
            if (viewModel == null) {
                viewModel = new ToolbarViewModel();
                OWNED.put(owner, viewModel);
            }
            return viewModel;
        }
    }
}
