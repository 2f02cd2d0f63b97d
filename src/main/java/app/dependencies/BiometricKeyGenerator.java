package app.dependencies;

/**
 * Creates a new biometric key for the login workflow; true when a key was created.
 */
public interface BiometricKeyGenerator {
    boolean generate();
}
