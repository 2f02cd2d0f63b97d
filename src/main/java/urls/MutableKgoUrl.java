package urls;

import app.renvitro.RenviTro;

/**
 * A URL whose value can be swapped: it reads everything through delegate, which the holder may
 * replace (e.g. by withUrl(...) with another scheme). Being a RenviTro, it goes wherever the
 * URL class does.
 */
public class MutableKgoUrl extends RenviTro {
    public KgoUrl delegate;

    public MutableKgoUrl(KgoUrl delegate) {
        super(delegate.getRawUrl(), delegate.getUrl());
        this.delegate = delegate;
    }

    private KgoUrl target() {
        KgoUrl d = this.delegate;
        return d == null || d == this ? null : d;
    }

    @Override
    public String getUrl() {
        KgoUrl d = target();
        return d != null ? d.getUrl() : this.url;
    }

    @Override
    public String getRawUrl() {
        KgoUrl d = target();
        return d != null ? d.getRawUrl() : this.rawUrl;
    }

    @Override
    public void setParameter(String name, String value) {
        KgoUrl d = target();
        if (d != null) {
            d.setParameter(name, value);
        } else {
            super.setParameter(name, value);
        }
    }
}
