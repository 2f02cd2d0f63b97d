package app.login;

/** Takes the parameters a login return URL brought back (stores the credentials, goes back to the page). */
public interface LoginParamsHandler {
    void handleLoginParams(LoginParams loginParams);
}
