package app.url;

import app.renvitro.RenviTro;
import urls.KgoUrlCreator;

/** The URL factory as an object, for function references (create). */
public final class RenviTroFactory {
    public static final RenviTroFactory INSTANCE = new RenviTroFactory();

    private RenviTroFactory() {
    }

    public RenviTro create(String url) {
        return KgoUrlCreator.create(url);
    }
}
