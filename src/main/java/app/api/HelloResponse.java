package app.api;

/**
 * The hello answer under the name the hello request status uses; {@link AppConfig} is the one
 * class that holds it.
 */
public abstract class HelloResponse {
}
