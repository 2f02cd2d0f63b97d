package app.renvitro;

/** A URL read as its string form (another name of RenviTro, which implements it). */
public interface AbstractUrl {
    String toUrlString();
}
