package welbemex.kurogo.activity

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.asLiveData
import app.content.ContentListOwner
import app.content.ContentListValue
import app.content.ContentRequest
import app.content.MessagingServiceLocator
import app.content.LoginWorkflowDependencies
import app.auth.LoginStep
import app.api.ApiResponse
import app.api.LoginState
import app.json.JsonUtils
import app.login.LoginRequestState
import app.link.Link
import databinding.ActivityModuleBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import viewbinding.ModuleViewBinder
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.content.AppLinkHandleCoroutine as AppLinkHandleJob
import app.content.InitializeListCoroutine as InitializeListJob
import app.content.LoginResponsesCoroutine as LoginResponsesJob

/*
 * The forms in which ModuleActivity.onCreate calls the content classes it wires up: Java
 * SuspendLambda classes where Kotlin expects suspend function types, and `(target, null)`
 * lambda-style constructions of the content coroutines.
 */

/** Runs a Java suspend lambda (`SuspendLambda implements Function2`) for [value]. */
private suspend fun Function2<Any?, Any?, Any?>.callSuspend(value: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation -> invoke(value, continuation) }

/** `onEach` with a Java suspend lambda as the action. */
fun <T> Flow<T>.onEach(action: Function2<Any?, Any?, Any?>): Flow<T> =
    onEach { value -> action.callSuspend(value) }

/** `combine` of two flows with a Java suspend lambda (Function3) as the transform. */
fun combine(flow: Flow<*>, flow2: Flow<*>, transform: Function3<Any?, Any?, Any?, Any?>): Flow<Any?> =
    combine(flow, flow2) { a, b ->
        suspendCoroutineUninterceptedOrReturn { continuation -> transform.invoke(a, b, continuation) }
    }

/** `combine` of three flows with a Java suspend lambda (Function4) as the transform. */
fun combine(
    flow: Flow<*>,
    flow2: Flow<*>,
    flow3: Flow<*>,
    transform: Function4<Any?, Any?, Any?, Any?, Any?>,
): Flow<Any?> =
    combine(flow, flow2, flow3) { a, b, c ->
        suspendCoroutineUninterceptedOrReturn { continuation -> transform.invoke(a, b, c, continuation) }
    }

/** LiveData-style observation of a flow of messages, for the activity's lifetime. */
fun <T> Flow<T>.observe(owner: LifecycleOwner, observer: (T) -> Unit) {
    asLiveData().observe(owner) { observer(it) }
}

/** The scope app links are handled in: the messaging locator's, which outlives the activity. */
val MessagingServiceLocator.scope: CoroutineScope
    get() = coroutineScope

/** Binds the module screen for the container's site repository (the module screen's model). */
fun ModuleViewBinder.bind(scope: CoroutineScope, binding: ActivityModuleBinding, repository: app.site.SiteRepository) {
    bind(scope, binding, repository as welbemex.kurogo.site.SiteRepository)
}

@Suppress("UNUSED_PARAMETER")
fun LoginResponsesCoroutine(workflow: LoginWorkflowDependencies, continuation: Any?): suspend (Any?) -> Unit =
    { step -> LoginResponsesJob(workflow).invoke(step as LoginStep) }

@Suppress("UNUSED_PARAMETER")
fun InitializeListCoroutine(owner: ContentListOwner, continuation: Any?): suspend (Any?) -> Unit =
    { value -> InitializeListJob(owner).invoke(value as ContentListValue) }

@Suppress("UNUSED_PARAMETER")
fun AppLinkHandleCoroutine(
    service: MessagingServiceLocator,
    link: Link,
    appLinkRequest: ContentRequest,
    continuation: Any?,
): suspend CoroutineScope.() -> Unit =
    { AppLinkHandleJob(service, link, appLinkRequest).invoke(this) }

/**
 * The login workflow's states and events: the login states the sequencer follows; a login that
 * ended without the site's answer (an error answer, or none) counts as cancelled, which closes the
 * login screen.
 */
val LoginWorkflowDependencies.responses: Flow<*>
    get() = (loginRequestState as Flow<*>).map { state ->
        if (state is LoginState.Done && state.apiLoginResponse == null) LoginRequestState.Cancelled else state
    }

/**
 * What the login workflow's logins lead to: each login the site answered, as a completed login
 * request with that answer. A logout's answer is not one: the sign-out returns the tabs to their
 * roots.
 */
val LoginWorkflowDependencies.results: Flow<*>
    get() = (loginRequestState as Flow<*>).mapNotNull { state ->
        (state as? LoginState.Done)?.apiLoginResponse?.takeUnless { it.logout }
            ?.let { answer -> LoginRequestState.Completed(ApiResponse.fromJson(JsonUtils.parse(answer.json))) }
    }
