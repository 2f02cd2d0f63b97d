/*
 * Builds one of four services by type code: 0 BsmButtonDependencies over the app context, 1 a
 * MessagingServiceLocator, 2 a LoginResponseHandler over the global preferences, and any other
 * code an ApiRequester. The locator is fed by messaging open requests, app config and pending
 * logins. Each call constructs a new object from the component's collaborators.
 */
package app.dependencies;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.StateFlow;

import android.content.Context;
import android.content.SharedPreferences;

import app.api.ApiRequester;
import app.auth.AppPreferences;
import app.buttons.BsmButtonDependencies;
import app.content.MessagingServiceLocator;
import app.errors.ContentRequestErrorHandler;
import app.inject.ActivityProvider;
import app.login.LoginResponseHandler;
import app.settings.SessionResponseListenerFactory;

public final class EntryPointServiceProvider implements kotlin.jvm.functions.Function0 {

    public final int type;
    public final EntryPointDependencies component;


    public EntryPointServiceProvider(EntryPointDependencies component, int type) {
        this.type = type;
        this.component = component;
    }


    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                Context context = this.component.context;
                return new BsmButtonDependencies(context);
            }
            case 1: {
                StateFlow openRequestFlow = component.messagingComponent().openRequestFlow;
                // The messaging component's open-request flow is wrapped twice: first as a source
                // flow, then as the request flow the locator takes.
                EntryPointDependencies.MessagingSourceFlow sourceFlow = new EntryPointDependencies.MessagingSourceFlow(openRequestFlow);
                EntryPointDependencies.MessagingRequestFlow requestFlow = new EntryPointDependencies.MessagingRequestFlow(sourceFlow);
                CoroutineScope scope = component.scope;
                StateFlow appConfigFlow = component.apiSequencer().appConfigFlow;
                // The login in progress (its form posted, the answer not in yet); null once answered.
                kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super Object>, Object> pendingOnly =
                        (state, continuation) -> state instanceof app.api.LoginState.Pending ? state : null;
                // Every login state passes through map, which does not drop nulls. A sequence of
                // Pending followed by any other state reaches the locator as that pending state,
                // then null.
                kotlinx.coroutines.flow.Flow loginRequestState = kotlinx.coroutines.flow.FlowKt.map((kotlinx.coroutines.flow.Flow) component.apiSequencer().loginStateFlow, pendingOnly);
                // Two-argument reference taking an optional Integer and a ContentRequest.
                EntryPointDependencies.RequestSwitchTabReference requestSwitchTab = new EntryPointDependencies.RequestSwitchTabReference(2, component, EntryPointDependencies.class, "requestSwitchTab", "requestSwitchTab(Ljava/lang/Integer;Lmodolabs/kurogo/content/ContentRequest;)V", 0);
                return new MessagingServiceLocator(scope, appConfigFlow, loginRequestState, requestFlow, requestSwitchTab);
            }
            case 2: {
                Context context = component.context;
                CoroutineScope scope = component.scope;
                SharedPreferences sharedPrefs = AppPreferences.getGlobalPreferences();
                // Throws a NullPointerException naming getGlobalPreferences if the preferences are
                // null, instead of building a handler over null.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sharedPrefs, "getGlobalPreferences(...)");
                ActivityProvider activityProvider = component.activityProvider();
                EntryPointDependencies.LoginResponseActivityReference activityReference = new EntryPointDependencies.LoginResponseActivityReference(1, activityProvider, ActivityProvider.class, "getActivity", "getActivity(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
                return new LoginResponseHandler(context, scope, sharedPrefs, activityReference);
            }
            // Code 3 and any other code build an ApiRequester from the session listener factory
            // and the error handler.
            default: {
                SessionResponseListenerFactory sessionResponseListenerFactory = (SessionResponseListenerFactory) component.sessionResponseListenerFactoryProvider.getValue();
                ContentRequestErrorHandler errorHandler = component.contentRequestErrorHandler();
                return new ApiRequester(sessionResponseListenerFactory, errorHandler);
            }

        }
    }

}
