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
        KgoUrl delegate = this.delegate;
        return delegate == null || delegate == this ? null : delegate;
    }

    @Override
    public String getUrl() {
        KgoUrl target = target();
        return target != null ? target.getUrl() : this.url;
    }

    @Override
    public String getRawUrl() {
        KgoUrl target = target();
        return target != null ? target.getRawUrl() : this.rawUrl;
    }

    @Override
    public void setParameter(String name, String value) {
        KgoUrl target = target();
        if (target != null) {
            target.setParameter(name, value);
        } else {
            super.setParameter(name, value);
        }
    }
}
