package app.ralletec;

import E4.CoroutineScope;
import E4.ManagedScope;

import H4.FlowOperator;
import H4.Flows;
import H4.OnEachFlow;
import H4.SharedEventFlow;
import H4.StateEventFlow;

import I4.ChainedFlow;

import O4.ActivityLifecycleMonitor;

import app.dependencies.AppDependencies.LoginErrorHandler;
import app.dependencies.AppDependencies.LoginNavigator;
import app.dependencies.AppDependencies.LoginResultHandler;

import v4.NullChecks;

/**
 * Shared state for external logins. isLoginInProgress is set under this object's lock by
 * ExternalLoginRequestHandler and cleared by the two collectors started in the constructor.
 */
public final class ExternalLoginSession {
    public final CoroutineScope coroutineScope;
    public final ActivityLifecycleMonitor activityLifecycleMonitor;
    public final LoginNavigator loginNavigator;
    public boolean isLoginInProgress;
    public final LoginResultHandler loginResultHandler;
    public final LoginErrorHandler loginErrorHandler;

    public ExternalLoginSession(ManagedScope coroutineScope, ActivityLifecycleMonitor activityLifecycleMonitor, LoginNavigator loginNavigator, SharedEventFlow loginApiResponse, StateEventFlow activityResult, LoginResultHandler loginResultHandler, LoginErrorHandler loginErrorHandler) {
        NullChecks.checkNotNullParameter(coroutineScope, "coroutineScope");
        NullChecks.checkNotNullParameter(activityLifecycleMonitor, "activityLifecycleMonitor");
        NullChecks.checkNotNullParameter(loginApiResponse, "loginApiResponse");
        NullChecks.checkNotNullParameter(activityResult, "activityResult");
        // Fields are assigned before the collectors launch, so an early emission sees a complete
        // session.
        this.coroutineScope = coroutineScope;
        this.activityLifecycleMonitor = activityLifecycleMonitor;
        this.loginNavigator = loginNavigator;
        this.loginResultHandler = loginResultHandler;
        this.loginErrorHandler = loginErrorHandler;
        // A login API response or an activity result ends the running login.
        Flows.launchIn(new OnEachFlow(new FlowOperator(loginApiResponse, 0), new ResetLoginFlagSuspend(this, null)), coroutineScope);
        // Both collectors run as long as coroutineScope. Either source clears the flag, whichever
        // comes first.
        Flows.launchIn(new OnEachFlow(new ChainedFlow(new FlowOperator(activityResult, 0), 1), new ResetLoginFlagOnResultSuspend(this, null)), coroutineScope);
    }
}
