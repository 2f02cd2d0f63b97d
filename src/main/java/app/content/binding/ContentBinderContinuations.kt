package app.content.binding

import androidx.core.graphics.Insets
import databinding.ScreenBinding
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

// The transforms, combiners and collectors the screen binder (ContentBinder) ties to its screen
// view model: the transforms pass each value on, the combiners pair their inputs and the
// collectors do nothing. (The int and the continuation of each constructor are the Java lambda
// form and are not used.)

open class PassOn : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) = collector.emit(value)
}

open class PairWithInsets : suspend (Any?, Insets) -> Pair<Any?, Insets> {
    override suspend fun invoke(value: Any?, insets: Insets) = value to insets
}

open class Ignore : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {}
}

class SplashTransform(arity: Int, continuation: Continuation<*>?) : PassOn()

class ResponseTransform(arity: Int, continuation: Continuation<*>?) : PassOn()

object SplashCombine : PairWithInsets()

object ResponseCombine : PairWithInsets()

class SplashContinuation(binding: ScreenBinding, continuation: Continuation<*>?) : Ignore()

class ResponseContinuation(binding: ScreenBinding, continuation: Continuation<*>?) : Ignore()

class SplashContentContinuation(binding: ScreenBinding, binder: ContentBinder, continuation: Continuation<*>?) : Ignore()

class ScreenToolbarContinuation(binding: ScreenBinding, binder: ContentBinder, continuation: Continuation<*>?) : Ignore()

class ScreenStateContinuation(binding: ScreenBinding, binder: ContentBinder, continuation: Continuation<*>?) : Ignore()

class AllContentContinuation(binding: ScreenBinding, binder: ContentBinder, continuation: Continuation<*>?) : Ignore()

class ScreenEventsContinuation(binding: ScreenBinding, binder: ContentBinder, continuation: Continuation<*>?) : Ignore()
