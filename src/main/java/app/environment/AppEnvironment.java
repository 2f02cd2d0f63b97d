package app.environment;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Build;

/**
 * What the app knows about itself and the device: package, version, debuggable, OS level.
 */
public final class AppEnvironment {
    public final Context context;
    public final String packageName;
    public final String versionName;
    public final long versionCode;
    public final boolean debuggable;
    public final int sdkInt;

    public AppEnvironment(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.packageName = context.getPackageName();
        PackageInfo info = null;
        try {
            info = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e) {
            // No package information (e.g. a test context): version stays unknown.
        }
        this.versionName = info != null && info.versionName != null ? info.versionName : "";
        this.versionCode = info != null ? info.getLongVersionCode() : 0L;
        this.debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        this.sdkInt = Build.VERSION.SDK_INT;
    }

    /** User agent suffix sent with the app's requests, e.g. "KurogoApp/1.2 (Android 34)". */
    public final String userAgentSuffix() {
        return "KurogoApp/" + versionName + " (Android " + sdkInt + ")";
    }
}
