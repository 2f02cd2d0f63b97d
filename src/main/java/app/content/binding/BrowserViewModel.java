/*
 * Holds the page list of a tabbed browser view and derives the page to show from it. pages and
 * currentIndex are the inputs, and a MediatorLiveData watches both and sets currentPage to the
 * page at the index, or to null when the index is out of range. The site theme flow becomes live
 * data, and background maps each theme to a BackgroundTheme carrying its background colour.
 */
package app.content.binding;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

import theme.SiteTheme;
import app.theme.BackgroundTheme;

public final class BrowserViewModel extends ViewModel {
    public BrowserViewModel(Flow<SiteTheme> siteTheme) {
        Intrinsics.checkNotNullParameter(siteTheme, "siteTheme");

        // asLiveData collects the flow only while the resulting live data has active observers.
        this.siteTheme = FlowLiveDataConversions.asLiveData(siteTheme);
        // Starts with an empty list and index 0, so currentPage is null until a list arrives.
        this.pages = new MutableLiveData(EmptyList.INSTANCE);
        currentIndex = new MutableLiveData(0);
        var mediatorLiveData = new MediatorLiveData();
        var pageListCollector = new PageListCollector(mediatorLiveData, this);
        var pagesObserver = new CallbackObserver(pageListCollector);
        // Both sources feed one mediator, so a change to either input recomputes currentPage. Each
        // collector reads the other input's current value.
        mediatorLiveData.addSource(this.pages, pagesObserver);
        var pageIndexCollector = new PageIndexCollector(mediatorLiveData, this);
        var indexObserver = new CallbackObserver(pageIndexCollector);
        // The mediator observes its sources only while it has active observers itself.
        mediatorLiveData.addSource(this.currentIndex, indexObserver);
        this.currentPage = mediatorLiveData;
        // The names the binder and the pipeline code use for the same data.
        this.pageIndex = this.currentIndex;
        this.tabs = this.currentPage;
        // Recomputed each time siteTheme delivers a value while background is observed.
        this.background = Transformations.map(this.siteTheme,
                (kotlin.jvm.functions.Function1<SiteTheme, BackgroundTheme>) theme -> new BackgroundTheme(theme.getBackgroundColor()));
    }

    /** The same live data as currentIndex. */
    public final MutableLiveData<Integer> pageIndex;
    /** The same live data as currentPage: the page shown in the tab container. */
    public final MediatorLiveData<ViewModel> tabs;
    /** The tab container's background, from the site theme. */
    public final LiveData<BackgroundTheme> background;
    public final LiveData<SiteTheme> siteTheme;
    public final MutableLiveData<List<ViewModel>> pages;

    public final MutableLiveData<Integer> currentIndex;
    public final MediatorLiveData<ViewModel> currentPage;
}
