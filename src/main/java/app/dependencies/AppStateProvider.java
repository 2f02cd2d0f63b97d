/*
 * Builds or computes one of five values on demand, chosen by the type code fixed at construction.
 * Code 0 wraps the login-workflow state flow, 1 reads the app's manifest meta-data into a
 * ManifestConfig, and 2 wires a MultiContentManager from the component's collaborators. Code 3
 * reads the current login workflow's title, and every other code resets stored configuration for
 * an app switch. Each call reads the component again and keeps no result, so two calls with code 2
 * build two separate managers. The whole switch runs inside one try, so a checked exception from
 * any branch leaves invoke() through sneakyThrow.
 */
package app.dependencies;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;

import app.api.ApiSequencer;
import app.api.ContentRequestStateFlow;
import app.api.LoginWorkflowState;
import app.api.PreferenceCache;
import app.auth.AppPreferences;
import app.buttons.BsmButtonDependencies;
import app.cache.AppDataCleaner;
import app.config.JsonConverter;
import app.config.ManifestConfig;
import app.content.ContentPipelineController;
import app.content.LoginWorkflowDependencies;
import app.content.MultiContentController;
import app.content.MultiContentManager;
import app.content.TypedFlowAdapter;
import app.content.binding.IntroFlow;
import app.content.binding.NavigationMenuViewModel;
import app.content.binding.PipelineDelegateFactory;
import app.display.DisplayMessage;
import app.keys.KeyManager;
import app.login.CookieRepository;
import app.login.LoginResponseHandler;
import app.presentation.ContentRequestHandler;
import app.settings.GlobalSettings;
import app.settings.UrlSettingsChange;
import app.toolbar.usermenu.UserMenuController;
import app.url.RenviTroFactory;
import app.workflow.LoginLogoutResponseFlow;
import app.workflow.WorkflowLogoutErrorFlow;
import app.workflow.WorkflowState;

import welbemex.kurogo.application.KurogoApplication;

public final class AppStateProvider implements kotlin.jvm.functions.Function0 {

    /**
     * Branch selector. The switch has cases 0 to 3, and any other value, negative ones included,
     * runs the app-switch reset.
     */
    public final int type;
    /**
     * Source of every collaborator. It is read on each invoke(), so each call sees the component's
     * current state.
     */
    public final EntryPointDependencies component;


    public AppStateProvider(EntryPointDependencies component, int type) {
        this.type = type;
        this.component = component;
    }


    @Override
    public final Object invoke() {
        // getApplicationInfo declares the checked NameNotFoundException, which Function0.invoke()
        // cannot declare. The catch rethrows it, and every other throwable, as it is.
        try {
            switch (this.type) {
                case 0: {
                    StateFlow loginWorkflowStateFlow = this.component.apiSequencer().loginWorkflowStateFlow;
                    // A new adapter is built on each call, over the state flow the sequencer
                    // holds.
                    return new EntryPointDependencies.LoginWorkflowFlowAdapter(loginWorkflowStateFlow);
                }
                case 1: {
                    // A DependencyProvider of kind 4 over this component is passed to
                    // ManifestConfig as its first argument.
                    DependencyProvider appInfoSource = new DependencyProvider(this.component, 4);
                    Context context = this.component.context;
                    // Without the PackageManager.GET_META_DATA flag the metaData bundle
                    // is not filled in.
                    Bundle bundle = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
                    // metaData is null when the manifest declares no meta-data entries. In that
                    // case this check throws a NullPointerException naming metaData instead of
                    // building a config over null.
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bundle, "metaData");
                    return new ManifestConfig(appInfoSource, bundle);
                }
                case 2: {
                    SharedFlow requestFlow = component.contentRequestHandler().requestFlow;
                    MutableSharedFlow eventFlow = component.eventFlow;
                    Flow eventSubscription = kotlinx.coroutines.flow.FlowKt.filterNotNull(eventFlow);
                    EntryPointDependencies.WorkflowLogoutFlowAdapter logoutFlowAdapter = new EntryPointDependencies.WorkflowLogoutFlowAdapter(eventSubscription);
                    // Either source may emit first. The merged flow passes on content requests
                    // and, after null events are dropped, each event as turned by
                    // WorkflowLogoutTransform, in order of arrival.
                    Flow logoutResponseFlow = kotlinx.coroutines.flow.FlowKt.merge(requestFlow, new EntryPointDependencies.WorkflowLogoutTransform(logoutFlowAdapter));
                    StateFlow loginRequestState = component.apiSequencer().loginStateFlow;
                    StateFlow appConfigFlow = component.apiSequencer().appConfigFlow;
                    // A property reference to the value of the app-config flow. The login workflow
                    // reads the config that is current at each call, not the one present now.
                    EntryPointDependencies.AppConfigValueReference appConfigValue = new EntryPointDependencies.AppConfigValueReference(appConfigFlow, StateFlow.class, "value", "getValue()Ljava/lang/Object;", 0);
                    CookieRepository cookieRepository = (CookieRepository) component.cookieRepositoryProvider.getValue();
                    KeyManager keyManager = (KeyManager) component.keyManagerProvider.getValue();
                    // This reference and the two built below are bound to their receivers: the key
                    // manager, the login response handler and the RenviTro factory singleton. The
                    // workflow can make these calls later through function objects.
                    EntryPointDependencies.GenerateNewKeyReference generateNewKey = new EntryPointDependencies.GenerateNewKeyReference(0, keyManager, KeyManager.class, "generateNewKey", "generateNewKey()Z", 8);
                    LoginResponseHandler loginResponseHandler = (LoginResponseHandler) component.loginResponseHandlerProvider.getValue();
                    EntryPointDependencies.OnLoginApiResponseReference onLoginApiResponse = new EntryPointDependencies.OnLoginApiResponseReference(1, loginResponseHandler, LoginResponseHandler.class, "onLoginApiResponse", "onLoginApiResponse(Lmodolabs/kurogo/api/updated/LoginApiResponse;)V", 0);
                    NavigationProvider navigationProvider = new NavigationProvider(component, 4);
                    JsonConverter jsonConverter = component.jsonConverter;
                    RenviTroFactory urlFactory = RenviTroFactory.INSTANCE;
                    EntryPointDependencies.CreateRenviTroReference createRenviTro = new EntryPointDependencies.CreateRenviTroReference(1, urlFactory, RenviTroFactory.class, "create", "create(Ljava/lang/String;)Lmodolabs/kurogo/renvitro/RenviTro;", 0);
                    // Collects the login-side inputs into one object, which is passed to the
                    // manager below.
                    LoginWorkflowDependencies loginWorkflowDependencies = new LoginWorkflowDependencies(loginRequestState, logoutResponseFlow, appConfigValue, cookieRepository, generateNewKey, onLoginApiResponse, navigationProvider, jsonConverter, createRenviTro);
                    CoroutineScope scope = component.scope;
                    ApiSequencer apiSequencer = component.apiSequencer();
                    ContentPipelineController contentPipelineController = component.contentPipelineController();
                    MultiContentController multiContentController = (MultiContentController) component.multiContentControllerProvider.getValue();
                    ContentRequestHandler actionRequestHandler = component.actionRequestHandler();
                    ContentRequestHandler contentRequestHandler = component.contentRequestHandler();
                    GlobalSettings settings = (GlobalSettings) component.globalSettingsProvider.getValue();
                    Flow<DisplayMessage> displayMessageFlow = component.displayMessageFlow();
                    UserMenuController userMenuController = (UserMenuController) component.userMenuControllerProvider.getValue();
                    PipelineDelegateFactory pipelineDelegateFactory = component.pipelineDelegateFactory();
                    IntroFlow introFlow = (IntroFlow) component.introFlowProvider.getValue();
                    LoginLogoutResponseFlow onLoginLogoutWorkflowResponseFlow = (LoginLogoutResponseFlow) component.loginLogoutResponseFlowProvider.getValue();
                    WorkflowLogoutErrorFlow onWorkflowLogoutErrorFlow = (WorkflowLogoutErrorFlow) component.workflowLogoutErrorFlowProvider.getValue();
                    NavigationMenuViewModel menuFlow = (NavigationMenuViewModel) component.navigationMenuViewModelProvider.getValue();
                    WorkflowState.Initial initialState = WorkflowState.Initial.INSTANCE;
                    // The shortcut side starts with WorkflowState.Initial because combine emits
                    // only after every source has emitted once. Without it, the combined flow
                    // would stay silent until a first non-null shortcut request id arrived, even
                    // while content requests flow.
                    Flow initialStateFlow = kotlinx.coroutines.flow.FlowKt.flowOf(initialState);
                    Flow shortcutRequestIdFlow = component.apiSequencer().shortcutRequestIdFlow;
                    Flow shortcutFlow = kotlinx.coroutines.flow.FlowKt.merge(initialStateFlow, kotlinx.coroutines.flow.FlowKt.filterNotNull(shortcutRequestIdFlow));
                    ContentRequestStateFlow contentRequestFlow = component.apiSequencer().contentRequestFlow;
                    TypedFlowAdapter contentRequestAdapter = new TypedFlowAdapter(contentRequestFlow, 2);
                    ShortcutCombineBlock combineBlock = new ShortcutCombineBlock(3, null);
                    // Pairs the latest shortcut value with the latest content request through
                    // ShortcutCombineBlock. For example, after Initial and a first request R the
                    // block runs with (Initial, R), and a later shortcut id S runs it again with
                    // (S, R).
                    Flow combinedFlow = kotlinx.coroutines.flow.FlowKt.combine(shortcutFlow, contentRequestAdapter, combineBlock);
                    BsmButtonDependencies bsmButtonDependencies = component.bsmButtonDependencies();
                    // Receives the component's scope, so the manager's work lives as long as that
                    // scope and not as long as this provider.
                    MultiContentManager multiContentManager = new MultiContentManager(
                            scope,
                            apiSequencer,
                            contentPipelineController,
                            multiContentController,
                            loginWorkflowDependencies,
                            actionRequestHandler,
                            contentRequestHandler,
                            settings,
                            displayMessageFlow,
                            userMenuController,
                            pipelineDelegateFactory,
                            introFlow,
                            onLoginLogoutWorkflowResponseFlow,
                            onWorkflowLogoutErrorFlow,
                            menuFlow,
                            combinedFlow,
                            bsmButtonDependencies
                    );
                    return multiContentManager;
                }
                case 3: {
                    // getValue() gives the flow's current value at this moment. Null means there
                    // is no login workflow, and the branch then returns null instead of a title.
                    LoginWorkflowState loginWorkflowState = (LoginWorkflowState) this.component.apiSequencer().loginWorkflowStateFlow.getValue();
                    return loginWorkflowState != null ? loginWorkflowState.response.title : null;
                }
                default: {
                    // The steps run in a fixed order: in-memory fields and cache files, then
                    // stored API responses and the URL keys, then the change event, then the
                    // sequencer reset. All of these are done before the reset block is launched.
                    timber.log.Timber.Forest.d("Clearing app-wide config due to app switch");
                    // These are static fields, so clearing them affects every reader in the
                    // process, not just this component.
                    AppPreferences.cachedConfig = null;
                    AppPreferences.cachedMenus = null;
                    AppPreferences.cachedSite = null;
                    AppPreferences.cachedHello = null;
                    AppDataCleaner.clearCaches(KurogoApplication.instance);
                    PreferenceCache preferenceCache = (PreferenceCache) component.preferenceCacheProvider.getValue();
                    // One editor removes all seven stored response keys, and a single apply()
                    // saves them together. apply() updates the in-memory preferences at once and
                    // writes to disk in the background.
                    String[] responseKeys = {"generalApiResponseKey", "helloResponseJson", "menusResponseJson", "messagingRegistrationResponseJson", "siteConfigResponseJson", "sitesResponseJson", "locateSiteResponseJson"};
                    SharedPreferences.Editor editor = ((SharedPreferences) preferenceCache.prefsSource.invoke()).edit();
                    for (int i = 0; i < responseKeys.length; i++) {
                        editor.remove(responseKeys[i]);
                    }
                    editor.apply();
                    GlobalSettings globalSettings = (GlobalSettings) component.globalSettingsProvider.getValue();
                    String previousUrl = globalSettings.currentUrl();
                    SharedPreferences.Editor urlEditor = globalSettings.preferences.edit();
                    // Putting null for a key removes it, so currentUrl() no longer sees the stored
                    // value. The two editors each carry one change and are applied one after the
                    // other.
                    urlEditor.putString("KurogoURL", null);
                    urlEditor.apply();
                    SharedPreferences.Editor launchUrlEditor = globalSettings.preferences.edit();
                    launchUrlEditor.putString("launch_url", null);
                    launchUrlEditor.apply();
                    MutableSharedFlow changeFlow = globalSettings.changeFlow;
                    // The old side of the change is the URL read before the keys were cleared,
                    // the new side the one read after.
                    String newUrl = globalSettings.currentUrl();
                    // tryEmit never suspends. Its boolean result is ignored, so an event the
                    // shared flow cannot take at once is not delivered.
                    changeFlow.tryEmit(new UrlSettingsChange(previousUrl, newUrl));
                    ApiSequencer apiSequencer = component.apiSequencer();
                    apiSequencer.apiResponseState.setValue(null);
                    MutableStateFlow loadingState = apiSequencer.loadingState;
                    // The response state is cleared and the loading flag raised before the launch
                    // below, so observers see an empty, loading state while the reset block runs.
                    loadingState.setValue(Boolean.TRUE);
                    // launch returns at once and the reset block runs later in the component's
                    // scope. invoke() returns Unit without waiting for the block or exposing its
                    // Job.
                    kotlinx.coroutines.BuildersKt.launch(component.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AppSwitchResetBlock(component, null));
                    return kotlin.Unit.INSTANCE;
                }

            }
        } catch (Throwable th) {
            // Written as a throw so every path of invoke() visibly ends here. sneakyThrow itself
            // never returns.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not, is
        // thrown with its own type and stack trace.
        throw (T) thrown;
    }

}
