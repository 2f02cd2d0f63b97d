package app.dependencies;

/**
 * The current hello configuration (app.api.AppConfig), or null before hello is answered.
 */
public interface CurrentHelloProvider {
    Object currentHello();
}
