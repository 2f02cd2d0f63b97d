/*
 * Holds the suspended state of RenviTroRequestFactory.createLoginRequest between suspension
 * points: the request string, both callbacks, the label and the resume result live in public
 * fields that the factory method reads and writes. On resume, invokeSuspend stores the result and
 * re-enters createLoginRequest with null arguments, so that method takes its inputs from this
 * object.
 */
package app.renvitro;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "examplecorp.kurogo.content.requesthandler.renvitro.RenviTroContentRequestHandlerDefaultFactory", f = "RenviTroContentRequestHandlerDefaultFactory.kt", l = 110, m = "createBiometricAuthenticationChallengeUi")
public final class BiometricChallengeUiContinuation extends ContinuationImpl {
    public String renviTro;
    public Function1<? super String, Unit> handleBack;
    public Function1<? super String, Unit> handleModal;
    public int label;
    public final RenviTroRequestFactory outer;
    /**
     * Value or failure delivered on resume, kept for createLoginRequest to read after re-entry.
     */
    public Object result;

    /**
     * completion is the caller's continuation, resumed once createLoginRequest finishes; outer is
     * the factory re-entered on each resume.
     */
    public BiometricChallengeUiContinuation(RenviTroRequestFactory outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        this.label |= 0x80000000;
        return RenviTroRequestFactory.createLoginRequest(this.outer, (String) null, (Function1) null, (Function1) null, this);
    }
}
