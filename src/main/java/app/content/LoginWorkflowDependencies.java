/*
 * Value holder that bundles the collaborators of the login workflow. It is built either from
 * ready-made parts or, through the second constructor, from a cookie repository and a JSON
 * converter. equals, hashCode and toString cover every field plus the LoginResultDataPersistor
 * singleton, which is not a field and so adds the same term to every instance.
 */
package app.content;

import app.dependencies.BiometricKeyGenerator;
import app.dependencies.CurrentHelloProvider;
import app.dependencies.LoginTokenHandler;
import app.dependencies.NavigationProvider;
import app.dependencies.UrlFactory;
import app.logging.Logger;
import app.login.LoginReferrerRepository;
import app.login.LoginRequest;
import app.login.LoginResultDataPersistor;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class LoginWorkflowDependencies {
    public final Flow cancellations;
    public final CurrentHelloProvider currentHello;
    public final Logger logger;
    public final Flow<LoginRequest> loginRequestState;
    public final LoginReferrerRepository loginReferrerRepository;
    public final LoginTokenHandler loginTokenHandler;
    public final BiometricKeyGenerator generateNewBiometricKey;
    public final NavigationProvider deviceInformation;
    public final UrlFactory createRenviTro;

    /**
     * Only loginRequestState, loginReferrerRepository and logger are null-checked here. equals and
     * hashCode call methods directly on cancellations, currentHello, generateNewBiometricKey,
     * loginTokenHandler, deviceInformation and createRenviTro, so those must also be non-null for
     * them to work.
     */
    public LoginWorkflowDependencies(StateFlow loginRequestState, Flow cancellations, CurrentHelloProvider currentHello, LoginReferrerRepository loginReferrerRepository, BiometricKeyGenerator generateNewBiometricKey, LoginTokenHandler loginTokenHandler, NavigationProvider deviceInformation, Logger logger, UrlFactory createRenviTro) {
        Intrinsics.checkNotNullParameter(loginRequestState, "loginRequestState");
        Intrinsics.checkNotNullParameter(loginReferrerRepository, "loginReferrerRepository");
        Intrinsics.checkNotNullParameter(logger, "logger");
        // Taken as a StateFlow but kept as a plain Flow of LoginRequest.
        this.loginRequestState = loginRequestState;
        this.cancellations = cancellations;
        this.currentHello = currentHello;
        this.loginReferrerRepository = loginReferrerRepository;
        this.generateNewBiometricKey = generateNewBiometricKey;
        this.loginTokenHandler = loginTokenHandler;
        this.deviceInformation = deviceInformation;
        this.logger = logger;
        this.createRenviTro = createRenviTro;
    }

    /**
     * The container's form: the referrer is found in the web views' cookies, and analytics events
     * are logged as JSON with the app's converter.
     */
    public LoginWorkflowDependencies(StateFlow loginRequestState, Flow cancellations, CurrentHelloProvider currentHello, app.login.CookieRepository cookieRepository, BiometricKeyGenerator generateNewBiometricKey, LoginTokenHandler loginTokenHandler, NavigationProvider deviceInformation, app.config.JsonConverter jsonConverter, UrlFactory createRenviTro) {
        // Each call builds a new LoginReferrerRepository and a new Logger, so whether two
        // instances built this way are equal rests on how those classes define equals.
        this(loginRequestState, cancellations, currentHello, new LoginReferrerRepository(cookieRepository), generateNewBiometricKey, loginTokenHandler, deviceInformation, new Logger(jsonConverter), createRenviTro);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoginWorkflowDependencies)) {
            return false;
        }
        LoginWorkflowDependencies loginWorkflowDependencies = (LoginWorkflowDependencies) other;
        // areEqual is used for the three null-checked fields and plain equals for the rest, in
        // constructor order.
        return Intrinsics.areEqual(this.loginRequestState, loginWorkflowDependencies.loginRequestState) && this.cancellations.equals(loginWorkflowDependencies.cancellations) && this.currentHello.equals(loginWorkflowDependencies.currentHello) && Intrinsics.areEqual(this.loginReferrerRepository, loginWorkflowDependencies.loginReferrerRepository) && LoginResultDataPersistor.INSTANCE.equals(LoginResultDataPersistor.INSTANCE) && this.generateNewBiometricKey.equals(loginWorkflowDependencies.generateNewBiometricKey) && this.loginTokenHandler.equals(loginWorkflowDependencies.loginTokenHandler) && this.deviceInformation.equals(loginWorkflowDependencies.deviceInformation) && Intrinsics.areEqual(this.logger, loginWorkflowDependencies.logger) && this.createRenviTro.equals(loginWorkflowDependencies.createRenviTro);
    }

    public int hashCode() {
        // 31-multiplier fold over the fields in the same order as equals, wrapping on overflow.
        // With two terms a and b it is a*31+b, so swapping two fields' values changes the result.
        return (((((((((((((((((this.loginRequestState.hashCode() * 31) + this.cancellations.hashCode()) * 31) + this.currentHello.hashCode()) * 31) + this.loginReferrerRepository.hashCode()) * 31) + LoginResultDataPersistor.INSTANCE.hashCode()) * 31) + this.generateNewBiometricKey.hashCode()) * 31) + this.loginTokenHandler.hashCode()) * 31) + this.deviceInformation.hashCode()) * 31) + this.logger.hashCode()) * 31) + this.createRenviTro.hashCode();
    }

    public String toString() {
        // Prints the fields in equals order, with the singleton under the name
        // loginResultDataPersistor.
        return "LoginWorkflowDependencies(loginRequestState=" + this.loginRequestState + ", cancellations=" + this.cancellations + ", currentHello=" + this.currentHello + ", loginReferrerRepository=" + this.loginReferrerRepository + ", loginResultDataPersistor=" + LoginResultDataPersistor.INSTANCE + ", generateNewBiometricKey=" + this.generateNewBiometricKey + ", loginTokenHandler=" + this.loginTokenHandler + ", deviceInformation=" + this.deviceInformation + ", logger=" + this.logger + ", createRenviTro=" + this.createRenviTro + ")";
    }
}
