package app.api;

/** A site configuration as the container's site state holds it; {@link SiteConfig} is the one class. */
public abstract class SiteConfiguration {
}
