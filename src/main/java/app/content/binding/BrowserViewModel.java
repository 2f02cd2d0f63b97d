package app.content.binding;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

import theme.SiteTheme;

public final class BrowserViewModel extends ViewModel {
    public BrowserViewModel(Flow<SiteTheme> siteTheme) {
        Intrinsics.checkNotNullParameter(siteTheme, "siteTheme");

        this.siteTheme = FlowLiveDataConversions.asLiveData(siteTheme);
        // Starting with an empty list and index 0 makes the first current page null.
        this.pages = new MutableLiveData(EmptyList.INSTANCE);
        currentIndex = new MutableLiveData(0);
        var mediatorLiveData = new MediatorLiveData();
        var collector = new LatestItemCollector(mediatorLiveData, this);
        var latestItemCollector = new CallbackObserver(collector);
        // Either source can update the current page: a new page list or a new index triggers the
        // same lookup.
        mediatorLiveData.addSource(this.pages, latestItemCollector);
        var pageIndex = new PageIndexCollector(mediatorLiveData, this);
        var pageIndexCollector = new CallbackObserver(pageIndex);
        mediatorLiveData.addSource(this.currentIndex, pageIndexCollector);
        this.currentPage = mediatorLiveData;
    }
    public final LiveData<SiteTheme> siteTheme;
    public final MutableLiveData<List<ViewModel>> pages;

    public final MutableLiveData<Integer> currentIndex;
    public final MediatorLiveData<ViewModel> currentPage;
}
