package app.dependencies;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;

import app.cache.CacheSettings;
import app.content.ConnectivityMessageViewModel;
import app.content.ContentCoordinator;
import app.content.ContentNavigator;
import app.content.ContentScreenState;
import app.content.binding.ScreenViewModel;
import app.login.LoginSettings;
import app.search.SearchResult;
import app.site.SiteRepository;
import app.tabs.TabConfiguration;

/**
 * Application-wide services exposed to entry points. DependenciesHolder hands out one
 * EntryPointDependencies2 per process under this type.
 */
public interface EntryPointDependencies {
    void dismissDialog();

    void finishSession();

    SearchResult getSearchController();

    void resetState2();

    ContentNavigator getContentNavigator();

    MutableStateFlow<Boolean> getDownloadManager();

    /**
     * Combined with a false flag, this decides whether the app-lock screen is shown.
     */
    boolean getShouldObscureScreen();

    void refresh();

    TabConfiguration getTabConfiguration();

    LoginSettings getSettings();

    ContentCoordinator getContentCoordinator();

    SiteRepository getSiteRepository();

    ContentScreenState getContentScreenState();

    ConnectivityMessageViewModel getBadgeConfiguration();

    CacheSettings getCacheConfiguration();

    ScreenViewModel getScreenViewModel();

    MutableSharedFlow getFeedCache();
}
