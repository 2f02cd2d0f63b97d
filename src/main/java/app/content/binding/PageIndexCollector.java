/*
 * Recomputes the shown page when the page index changes. It looks up the new index in the view
 * model's current page list and sets the mediator to that page, or to null when the index is out
 * of range.
 */
package app.content.binding;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PageIndexCollector implements Function1 {
    public PageIndexCollector(MediatorLiveData<ViewModel> liveData, BrowserViewModel viewModel) {
        this.liveData = liveData;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object index) {
        List pages = viewModel.pages.getValue();
        // A list that has not been set yet counts as empty, so every index gives null.
        if (pages == null) {
            pages = CollectionsKt.emptyList();
        }
        Intrinsics.checkNotNull(index);
        // getOrNull gives null for a negative or too-large index instead of throwing.
        liveData.setValue((ViewModel) CollectionsKt.getOrNull(pages, (Integer) index));
        return Unit.INSTANCE;
    }
    public final MediatorLiveData<ViewModel> liveData;
    public final BrowserViewModel viewModel;
}
