package app.renvitro;

/** A RenviTro made by RenviTroParser from a string; its title is the one the URL carries. */
public class ParsedRenviTro extends RenviTro {
    public ParsedRenviTro(String rawUrl, String absoluteUrl) {
        super(rawUrl, absoluteUrl);
    }
}
