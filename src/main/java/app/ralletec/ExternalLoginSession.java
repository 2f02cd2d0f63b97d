/*
 * Holds the state that external logins share: the coroutine scope, the in-progress flag and the
 * handlers a login works with. The constructor subscribes to two flows in that scope. Any non-null
 * value from either flow clears isLoginInProgress, which ExternalLoginRequestHandler sets while
 * holding this object's monitor. These subscriptions last as long as the scope does.
 */
package app.ralletec;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import app.activity.ActivityLifecycleMonitor;

import app.dependencies.AppDependencies.LoginErrorHandler;
import app.dependencies.AppDependencies.LoginNavigator;
import app.dependencies.AppDependencies.LoginResultHandler;

import kotlin.jvm.internal.Intrinsics;

public final class ExternalLoginSession {
    public final CoroutineScope coroutineScope;
    public final ActivityLifecycleMonitor activityLifecycleMonitor;
    public final LoginNavigator loginNavigator;
    /**
     * Set to true only inside synchronized(this) in ExternalLoginRequestHandler.handle. The reset
     * callbacks set it back to false without taking that lock.
     */
    public boolean isLoginInProgress;
    public final LoginResultHandler loginResultHandler;
    public final LoginErrorHandler loginErrorHandler;

    public ExternalLoginSession(CoroutineScope coroutineScope, ActivityLifecycleMonitor activityLifecycleMonitor, LoginNavigator loginNavigator, StateFlow loginApiResponse, SharedFlow activityResult, LoginResultHandler loginResultHandler, LoginErrorHandler loginErrorHandler) {
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        Intrinsics.checkNotNullParameter(activityLifecycleMonitor, "activityLifecycleMonitor");
        Intrinsics.checkNotNullParameter(loginApiResponse, "loginApiResponse");
        Intrinsics.checkNotNullParameter(activityResult, "activityResult");
        this.coroutineScope = coroutineScope;
        this.activityLifecycleMonitor = activityLifecycleMonitor;
        this.loginNavigator = loginNavigator;
        this.loginResultHandler = loginResultHandler;
        this.loginErrorHandler = loginErrorHandler;
        // A login API response or an activity result ends the running login.
        FlowKt.launchIn(FlowKt.onEach(FlowKt.filterNotNull(loginApiResponse), new ResetLoginFlagSuspend(this, null)), coroutineScope);
        // Null activity results are dropped before ChainedFlow, so only non-null results reach the
        // reset callback.
        FlowKt.launchIn(FlowKt.onEach(new ChainedFlow(FlowKt.filterNotNull(activityResult), 1), new ResetLoginFlagOnResultSuspend(this, null)), coroutineScope);
    }
}
