/*
 * Handles one settings event as a coroutine body with two resume points. Case 0 resets the state
 * if the site URL changed, then starts the emit. Case 1 is reached only when that emit suspended
 * and was later resumed. invoke goes through create, so each call runs on a fresh instance whose
 * label starts at 0.
 */
package app.dependencies;

import app.settings.SettingsEvent;

/**
 * A settings event: a change of site URL resets the app-wide state (AppStateProvider default);
 * every event then goes to the event flow.
 */
public final class SettingsEventBlock extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final EntryPointDependencies container;
    public final SettingsEvent event;
    /**
     * Resume point: 0 before the emit, 1 after it; any other value throws.
     */
    public int label;

    public SettingsEventBlock(EntryPointDependencies container, SettingsEvent event, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.container = container;
        this.event = event;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new SettingsEventBlock(container, event, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SettingsEventBlock) create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                // Rethrows a failure the coroutine was started with.
                kotlin.ResultKt.throwOnFailure(result);
                if (event.siteUrlChanged()) {
                    new AppStateProvider(container, 4).invoke();
                }
                // Set before the emit so that a resume after suspension lands in case 1, without
                // resetting the state or emitting the event a second time.
                label = 1;
                // When emit suspends, the marker is returned to the caller; the result arrives
                // later through case 1.
                if (container.eventFlow.emit(event, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return kotlin.Unit.INSTANCE;
    }
}
