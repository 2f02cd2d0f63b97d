package inject;

/** The native session in front (a session.Session), or null. */
public interface SessionProvider {
    Object get();
}
