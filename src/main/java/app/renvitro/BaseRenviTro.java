package app.renvitro;

/** The login-relevant view of a RenviTro (which implements it). */
public interface BaseRenviTro {
    boolean isLoginUrl();

    String getUrl();
}
