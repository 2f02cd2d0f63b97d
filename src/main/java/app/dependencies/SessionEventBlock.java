/*
 * A coroutine body run for one session event. It sets the status flow to the event's loggedIn
 * value, starts or ends the shared session, then emits the event on the container's event flow,
 * which may suspend. label records the resume point, 0 before the emit and 1 after it.
 */
package app.dependencies;

import app.settings.SessionEvent;

/**
 * A session event: the session state follows it, then it goes to the event flow.
 */
public final class SessionEventBlock extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final EntryPointDependencies container;
    public final SessionEvent event;
    /**
     * Resume point of the state machine; each copy made by create starts at 0.
     */
    public int label;

    public SessionEventBlock(EntryPointDependencies container, SessionEvent event, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.container = container;
        this.event = event;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new SessionEventBlock(container, event, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SessionEventBlock) create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Marker a suspending call returns; passing it back tells the caller that this coroutine
        // has paused.
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                // The status changes before the session call and the emit, so collectors of the
                // event flow already see the new status.
                container.statusFlow().setValue(Boolean.valueOf(event.loggedIn));
                if (event.loggedIn) {
                    // The current time in milliseconds goes in as a decimal string, for example
                    // 12345 becomes "12345".
                    app.session.SessionManager.shared.start(String.valueOf(System.currentTimeMillis()));
                } else {
                    app.session.SessionManager.shared.end();
                }
                // Set before the emit so that if emit suspends, the resumed call enters case 1 and
                // the status update and session call are not repeated.
                label = 1;
                if (container.eventFlow.emit(event, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Resumed after the emit; a failure from the emit is rethrown here.
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return kotlin.Unit.INSTANCE;
    }
}
