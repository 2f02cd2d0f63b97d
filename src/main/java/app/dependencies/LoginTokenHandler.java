package app.dependencies;

/**
 * Takes the login API response (session tokens) of the login workflow.
 */
public interface LoginTokenHandler {
    void handleLoginResponse(Object response);
}
