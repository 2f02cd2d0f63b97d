package app.login;

import android.content.Context;
import android.content.SharedPreferences;

import kotlinx.coroutines.CoroutineScope;

import app.session.SessionManager;

/**
 * Keeps the last login API response (in the global preferences) and starts the user session.
 */
public final class LoginResponseHandler {
    public static final String KEY_LOGIN_RESPONSE = "loginApiResponse";

    public final Context context;
    public final CoroutineScope scope;
    public final SharedPreferences preferences;
    public final kotlin.jvm.functions.Function1 currentActivity;

    public LoginResponseHandler(Context context, CoroutineScope scope, SharedPreferences preferences, kotlin.jvm.functions.Function1 currentActivity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.context = context;
        this.scope = scope;
        this.preferences = preferences;
        this.currentActivity = currentActivity;
    }

    public final void onLoginApiResponse(Object response) {
        if (response == null) {
            return;
        }
        preferences.edit().putString(KEY_LOGIN_RESPONSE, response.toString()).apply();
        SessionManager.shared.start(Integer.toHexString(response.hashCode()));
    }

    /** Forgets the login (logout). */
    public final void clear() {
        preferences.edit().remove(KEY_LOGIN_RESPONSE).apply();
        SessionManager.shared.end();
    }
}
