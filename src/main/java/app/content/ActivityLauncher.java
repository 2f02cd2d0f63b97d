/*
 * Starts an Intent from whichever activity the monitor supplies. launch runs a LaunchBlock
 * coroutine in the given scope on the main dispatcher. The block first suspends in getActivity
 * until an activity is available, then calls startActivity on it. Each launch gets its own block,
 * so several intents can wait at once and each starts in turn on the main thread.
 */
package app.content;

import android.app.Activity;
import android.content.Intent;

import kotlinx.coroutines.CoroutineScope;

/**
 * Starts intents from the current activity: waits for one (getActivity suspends until an
 * activity is resumed), then starts the intent on the main thread.
 */
public final class ActivityLauncher {
    public final CoroutineScope scope;
    /** The activity monitor's suspend getActivity(). */
    public final kotlin.jvm.functions.Function1 getActivity;

    public ActivityLauncher(CoroutineScope scope, kotlin.jvm.functions.Function1 getActivity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "scope");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getActivity, "getActivity");
        this.scope = scope;
        this.getActivity = getActivity;
    }

    /**
     * Returns the Job, so a caller can cancel a launch that is still waiting for an activity;
     * cancelling the scope also drops it.
     */
    public final kotlinx.coroutines.Job launch(Intent intent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intent, "intent");
        return kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new LaunchBlock(this, intent, null));
    }

    /** launch(intent): the activity, then startActivity. */
    public static final class LaunchBlock extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        public final ActivityLauncher launcher;
        public final Intent intent;
        /**
         * Resume point of the state machine: 0 before getActivity is called, 1 once it has been
         * called.
         */
        public int label;

        public LaunchBlock(ActivityLauncher launcher, Intent intent, kotlin.coroutines.Continuation continuation) {
            super(2, continuation);
            this.launcher = launcher;
            this.intent = intent;
        }

        @Override
        public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
            // Makes a fresh block bound to the given completion, so each run keeps its own label.
            return (kotlin.coroutines.Continuation) new LaunchBlock(launcher, intent, completion);
        }

        @Override
        public final Object invoke(Object scope, Object completion) {
            // Creates the block and starts it at once with a Unit result, the start signal of a
            // suspend lambda.
            return ((LaunchBlock) create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            Object activity;
            switch (label) {
                case 0:
                    kotlin.ResultKt.throwOnFailure(result);
                    // The label is set before the call, so a resumption after suspension lands in
                    // case 1 instead of calling getActivity again.
                    label = 1;
                    activity = launcher.getActivity.invoke(this);
                    // When getActivity suspends, the marker is returned to the caller; the
                    // activity later arrives as the result of the next invokeSuspend call.
                    if (activity == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return activity;
                    }
                    break;
                case 1:
                    kotlin.ResultKt.throwOnFailure(result);
                    // On resumption the result is the activity itself, or a failure, which
                    // throwOnFailure has already rethrown.
                    activity = result;
                    break;
                default:
                    // Reached only if the block is resumed with a label it never sets.
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            ((Activity) activity).startActivity(intent);
            return kotlin.Unit.INSTANCE;
        }
    }
}
