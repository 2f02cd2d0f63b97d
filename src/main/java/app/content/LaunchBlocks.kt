@file:Suppress("FunctionName", "UNUSED_PARAMETER")

package app.content

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The forms ModuleActivity starts the content coroutines in: `X(owner, null)` as a launch block or
// as an onEach action. The continuation slot of those calls is unused.

fun InitPipelineCoroutine(controller: BaseMultiContentController, continuation: Nothing?): suspend CoroutineScope.() -> Unit {
    val coroutine = InitPipelineCoroutine(controller)
    return { coroutine.invoke() }
}

fun InitializeFlowCoroutine(initializer: Modo4ContentInitializer, continuation: Nothing?): suspend CoroutineScope.() -> Unit {
    val coroutine = InitializeFlowCoroutine(initializer)
    return { coroutine.invoke(this) }
}

fun InitializeStateCoroutine(initializer: Modo4ContentInitializer, continuation: Nothing?): suspend CoroutineScope.() -> Unit {
    val coroutine = InitializeStateCoroutine(initializer)
    return { coroutine.invoke(this) }
}

/**
 * Content actions go to the manager; a login workflow action goes as the content action it leads
 * to (a full login shows the login screen, a logout refreshes the tabs); a cancelled login
 * closes the login screen.
 */
fun ContentInitializeCoroutine(initializer: Modo4ContentInitializer, continuation: Nothing?): suspend (Any?) -> Unit {
    val coroutine = ContentInitializeCoroutine(initializer)
    return { action ->
        val contentAction = when (action) {
            is ContentAction -> action
            is LoginAction -> action.toContentAction()
            else -> null
        }
        // A cancelled login closes the login screen.
        if (action === LoginCancelled) initializer.onCancelLogin(action)
        if (contentAction != null) coroutine.invoke(contentAction)
    }
}

fun SelectActiveTabCoroutine(controller: BaseMultiContentController, continuation: Nothing?): suspend (Any?) -> Unit =
    javaLambda(SelectActiveTabCoroutine(controller, null as Continuation<SelectActiveTabCoroutine>?))

fun ReloadActiveContentCoroutine(controller: BaseMultiContentController, continuation: Nothing?): suspend (Any?) -> Unit =
    javaLambda(ReloadActiveContentCoroutine(controller, null as Continuation<ReloadActiveContentCoroutine>?))

fun ReloadOnResumeCoroutine(controller: BaseMultiContentController, continuation: Nothing?): suspend (Any?) -> Unit =
    javaLambda(ReloadOnResumeCoroutine(controller, null as Continuation<ReloadOnResumeCoroutine>?))

fun EvaluateJsCoroutine(controller: BaseMultiContentController, continuation: Nothing?): suspend (Any?) -> Unit =
    javaLambda(EvaluateJsCoroutine(controller, null as Continuation<EvaluateJsCoroutine>?))

fun LoginResultHandler(initializer: ContentInitializer, continuation: Nothing?): suspend (Any?) -> Unit =
    javaLambda(LoginResultHandler(initializer, null as Continuation<LoginResultHandler>?))

/** A Java suspend lambda (value, continuation) as a Kotlin suspend function of the value. */
private fun javaLambda(lambda: Function2<Any?, Continuation<Unit>, Any?>): suspend (Any?) -> Unit = { value ->
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation -> lambda.invoke(value, continuation) }
}
