/*
 * Recomputes the shown page when the page list changes, taking the entry at the view model's
 * current index and setting the mediator to it.
 */
package app.content.binding;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PageListCollector implements Function1 {
    public PageListCollector(MediatorLiveData<ViewModel> liveData, BrowserViewModel viewModel) {
        this.liveData = liveData;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object value) {
        List pages = (List) value;
        Intrinsics.checkNotNull(pages);
        var pageIndex = viewModel.currentIndex.getValue();
        // A missing index counts as 0, and an out-of-range one gives null: with three pages, index
        // 1 gives the second page and index 5 gives null.
        liveData.setValue((ViewModel) CollectionsKt.getOrNull(pages, pageIndex != null ? pageIndex : 0));
        return Unit.INSTANCE;
    }
    public final MediatorLiveData<ViewModel> liveData;
    public final BrowserViewModel viewModel;
}
