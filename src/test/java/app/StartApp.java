package app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of the start command (README): under Robolectric it launches the app's launcher
 * intent as a user does, against the site server the start script started (system property
 * site.url), prints what the screen shows and writes a PNG of the window (system property
 * start.png) and what it shows to a text file (start.out). Not named as a test, so the normal test run skips it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity activity = launch();
        settle(activity);
        List<String> lines = describe(activity);
        String png = System.getProperty("start.png", "target/start.png");
        writePng(activity, png);
        lines.add("window: " + png);
        java.nio.file.Files.write(java.nio.file.Path.of(System.getProperty("start.out", "target/start.txt")), lines);
    }

    /** Starts the activity that the launcher intent of the app's package resolves to. */
    public static Activity launch() throws ClassNotFoundException {
        return launchController().get();
    }

    /** The launcher intent's activity, started; its controller passes it later intents and lifecycle steps. */
    public static org.robolectric.android.controller.ActivityController<? extends Activity> launchController() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Runs the main looper until the tabs and a page have come from the server, for 20 s at most. */
    public static void settle(Activity activity) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!tabTitles(activity).isEmpty() && !loadedUrls(activity).isEmpty()) break;
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until check holds, for 10 s at most. */
    public static void await(java.util.function.BooleanSupplier check) throws InterruptedException {
        for (int i = 0; i < 100 && !check.getAsBoolean(); i++) {
            // the clock moves on too, so that layout passes and delayed work run
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The web view the user sees. */
    public static WebView shownWebView(Activity activity) {
        return views(activity.getWindow().getDecorView(), WebView.class).stream().filter(View::isShown).findFirst().orElseThrow();
    }

    /** A tap on a link of the shown page, followed in its main frame: true when the app took it. */
    public static boolean tap(Activity activity, String url) {
        WebView webView = shownWebView(activity);
        return shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, new android.webkit.WebResourceRequest() {
            public android.net.Uri getUrl() { return android.net.Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return java.util.Map.of(); }
        });
    }

    public static List<String> describe(Activity activity) {
        List<String> lines = new ArrayList<>();
        lines.add("title: " + activity.getTitle());
        for (TextView toolbarTitle : views(activity.getWindow().getDecorView(), TextView.class))
            if (toolbarTitle.getParent() instanceof androidx.appcompat.widget.Toolbar)
                lines.add("toolbar: " + toolbarTitle.getText());
        lines.add("tabs: " + String.join(" | ", tabTitles(activity)));
        for (String url : loadedUrls(activity)) lines.add("web view: " + url);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) lines.add("dialog: " + texts(dialog.getWindow().getDecorView()));
        if (ShadowToast.getTextOfLatestToast() != null) lines.add("toast: " + ShadowToast.getTextOfLatestToast());
        return lines;
    }

    public static List<String> tabTitles(Activity activity) {
        List<String> titles = new ArrayList<>();
        for (BottomNavigationView bar : views(activity.getWindow().getDecorView(), BottomNavigationView.class)) {
            if (bar.getVisibility() != View.VISIBLE) continue;
            Menu menu = bar.getMenu();
            for (int i = 0; i < menu.size(); i++) titles.add(String.valueOf(menu.getItem(i).getTitle()));
        }
        return titles;
    }

    public static List<String> loadedUrls(Activity activity) {
        List<String> urls = new ArrayList<>();
        for (WebView webView : views(activity.getWindow().getDecorView(), WebView.class)) {
            // A page loaded with loadUrl or shown with loadDataWithBaseURL under its own URL.
            String url = webView.getUrl() != null ? webView.getUrl() : shadowOf(webView).getLastLoadedUrl();
            if (url != null && webView.isShown()) urls.add(url);
            else if (System.getProperty("start.debug") != null) urls.add("(not shown) " + url + " shown=" + webView.isShown());
        }
        return urls;
    }

    public static String texts(View root) {
        List<String> texts = new ArrayList<>();
        for (TextView text : views(root, TextView.class))
            if (text.isShown() && text.getText().length() > 0) texts.add(text.getText().toString());
        return String.join(" / ", texts);
    }

    public static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) found.add(type.cast(root));
        if (root instanceof ViewGroup group)
            for (int i = 0; i < group.getChildCount(); i++) found.addAll(views(group.getChildAt(i), type));
        return found;
    }

    public static void writePng(Activity activity, String path) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
