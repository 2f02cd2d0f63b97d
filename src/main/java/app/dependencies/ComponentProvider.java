/*
 * Builds one of four collaborators by type code: 0 an ActivityActionHelper, 1 a
 * LoginLogoutResponseFlow, 2 an ExternalLoginSession, and every other code an ApiSequencer. Each
 * branch gathers its inputs from the component. Methods are passed as bound references, so the
 * built object calls them when needed instead of receiving their results now. Several of these
 * references wrap suspend functions, as the Continuation parameter in their signatures shows.
 */
package app.dependencies;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.Flow;

import android.content.Context;

import app.activity.ActivityActionHelper;
import app.api.ApiRequester;
import app.api.ApiSequencer;
import app.display.DisplayMessage;
import app.environment.AppEnvironment;
import app.errors.ContentRequestErrorHandler;
import app.inject.ActivityProvider;
import app.ralletec.ExternalLoginSession;
import app.messages.DisplaySettings;
import app.settings.GlobalSettings;
import app.token.TokenSource;
import app.workflow.LoginLogoutResponseFlow;

/**
 * The type code is fixed at construction. Every case of invoke() constructs a new object, so any
 * sharing of results must come from the caller.
 */
public final class ComponentProvider implements kotlin.jvm.functions.Function0 {

    /**
     * Codes other than 0, 1 and 2 all build an ApiSequencer.
     */
    public final int type;
    public final EntryPointDependencies component;


    public ComponentProvider(EntryPointDependencies component, int type) {
        this.type = type;
        this.component = component;
    }


    @Override
    public final Object invoke() {
        switch (type) {
            case 0: {
                ActivityProvider activityProvider = component.activityProvider();
                // Bound to this activity provider. getActivity is a suspend function, so the
                // helper waits for an activity only when it runs an action.
                EntryPointDependencies.ActionHelperActivityReference activityReference = new EntryPointDependencies.ActionHelperActivityReference(1, activityProvider, ActivityProvider.class, "getActivity", "getActivity(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
                return new ActivityActionHelper(activityReference);
            }
            case 1: {
                Flow<DisplayMessage> displayMessageFlow = component.displayMessageFlow();
                // The display message flow is wrapped in an adapter before LoginLogoutResponseFlow
                // receives it, together with the component's status flow.
                EntryPointDependencies.DisplayMessageFlowAdapter flowAdapter = new EntryPointDependencies.DisplayMessageFlowAdapter(displayMessageFlow);
                MutableStateFlow<Boolean> statusFlow = component.statusFlow();
                return new LoginLogoutResponseFlow(flowAdapter, statusFlow);
            }
            case 2: {
                CoroutineScope scope = component.scope;
                ActivityProvider activityProvider = component.activityProvider();
                StateFlow externalLoginFlow = component.apiSequencer().externalLoginFlow;
                MutableSharedFlow eventFlow = component.eventFlow;
                // A property reference on the component, so the session reads loginReferrer each
                // time it needs it and sees later changes.
                EntryPointDependencies.LoginReferrerReference loginReferrer = new EntryPointDependencies.LoginReferrerReference(component, EntryPointDependencies.class, "loginReferrer", "getLoginReferrer()Lmodolabs/kurogo/renvitro/RenviTro;", 0);
                EntryPointDependencies.ShowLoginSplashReference showLoginSplash = new EntryPointDependencies.ShowLoginSplashReference(0, component, EntryPointDependencies.class, "showLoginSplash", "showLoginSplash()V", 0);
                // This block is only constructed here, not launched. The session receives it among
                // its constructor arguments.
                EntryPointDependencies.ExternalLoginBlock loginBlock = new EntryPointDependencies.ExternalLoginBlock(component, null);
                return new ExternalLoginSession(scope, activityProvider, loginReferrer, externalLoginFlow, eventFlow, loginBlock, showLoginSplash);
            }
            // Reached by code 3 and by any other value not listed above.
            default: {
                Context context = component.context;
                CoroutineScope scope = component.scope;
                AppEnvironment appEnvironment = component.appEnvironment();
                ApiRequester apiRequester = (ApiRequester) component.apiRequesterProvider.getValue();
                DisplaySettings settings = (DisplaySettings) component.displaySettingsProvider.getValue();
                GlobalSettings globalSettings = (GlobalSettings) component.globalSettingsProvider.getValue();
                // The three location response flows (no cache, memory cache, database cache) are
                // passed in this order, matching the constructor's parameter order.
                MutableStateFlow locationResponseFlowNoCache = component.locationResponseFlowNoCache;
                MutableSharedFlow locationResponseFlowMemCache = component.locationResponseFlowMemCache;
                MutableSharedFlow locationResponseFlowDbCache = component.locationResponseFlowDbCache;
                // A two-argument reference taking the location request config and a long.
                EntryPointDependencies.CreateLocationRepositoryReference createLocationRepository = new EntryPointDependencies.CreateLocationRepositoryReference(2, component, EntryPointDependencies.class, "createLocationRepository", "createLocationRepository(Lmodolabs/kurogo/location/LocationRequestConfig;J)Lmodolabs/kurogo/location/LocationProviderLocationRepository;", 0);
                ContentRequestErrorHandler contentRequestErrorHandler = component.contentRequestErrorHandler();
                // MessageFlowProvider of kind 4 is passed where the sequencer takes its display
                // message flow.
                MessageFlowProvider displayMessageFlow = new MessageFlowProvider(component, 4);
                EntryPointDependencies.RequireInternetConnectionReference requireInternetConnection = new EntryPointDependencies.RequireInternetConnectionReference(1, component, EntryPointDependencies.class, "requireInternetConnectionWithMessage", "requireInternetConnectionWithMessage(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
                TokenSource tokenSource = (TokenSource) component.tokenSourceProvider.getValue();
                // The connection check above and this token lookup are suspend references. The
                // sequencer can wait for a connection or fetch a token at request time, instead of
                // holding a token fixed when it was built.
                EntryPointDependencies.GetTokenReference getToken = new EntryPointDependencies.GetTokenReference(1, tokenSource, TokenSource.class, "getToken", "getToken(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
                return new ApiSequencer(context, scope, appEnvironment, apiRequester, settings, globalSettings, locationResponseFlowNoCache, locationResponseFlowMemCache, locationResponseFlowDbCache, createLocationRepository, contentRequestErrorHandler, displayMessageFlow, requireInternetConnection, getToken);
            }

        }
    }

}
