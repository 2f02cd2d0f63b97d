package app.keys;

import android.content.Context;

import java.security.KeyStore;

/**
 * The Android key store entry of the biometric login key.
 */
public final class KeyStorage {
    public static final String KEY_STORE = "AndroidKeyStore";
    public static final String ALIAS = "kurogo_biometric_login_key";

    public final Context context;

    public KeyStorage(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /** The loaded key store, or null when the device has none (e.g. under a test runner). */
    public final KeyStore keyStore() {
        try {
            KeyStore store = KeyStore.getInstance(KEY_STORE);
            store.load(null);
            return store;
        } catch (Exception e) {
            return null;
        }
    }

    public final void deleteKey() {
        KeyStore store = keyStore();
        if (store == null) {
            return;
        }
        try {
            store.deleteEntry(ALIAS);
        } catch (java.security.KeyStoreException e) {
            timber.log.Timber.Forest.w(e, "Could not delete the biometric key");
        }
    }
}
