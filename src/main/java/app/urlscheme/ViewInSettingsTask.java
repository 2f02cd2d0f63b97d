/*
 * Waits for an activity from the handler's settingsLauncher, then starts the system screen showing
 * this app's details. invoke builds a fresh copy through create and runs it. invokeSuspend is a
 * two-state machine driven by label: state 0 asks for the activity, and state 1 receives it when
 * the coroutine resumes. Both paths meet after the switch, where the result is used as the
 * activity.
 */
package app.urlscheme;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * kgonative://viewinsettings: opens the app's page of the system settings from the activity in
 * front (the handler's settingsLauncher gives it).
 */
public final class ViewInSettingsTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final RenviTroSchemeContentRequestHandler handler;

    public ViewInSettingsTask(RenviTroSchemeContentRequestHandler handler, Continuation<? super ViewInSettingsTask> continuation) {
        super(2, (Continuation) continuation);
        this.handler = handler;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ViewInSettingsTask(this.handler, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ViewInSettingsTask) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label is set before the call so that, if settingsLauncher suspends, resuming
                // re-enters at case 1 with the activity as the result.
                this.label = 1;
                result = this.handler.settingsLauncher.invoke(this);
                // On suspension the marker goes back to the caller and nothing is launched yet;
                // the intent is started only after the resume.
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        Activity activity = (Activity) result;
        // The package URI built from the activity's own package name selects this app's details
        // page; the null fragment adds nothing.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
