package app;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWebView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A web view's shadow that keeps every script the view evaluates, in order (scripts that the page's
 * load and the activity's resume queue may come in either order, so the last one is not enough).
 */
@Implements(WebView.class)
public class ScriptLog extends ShadowWebView {
    private final List<String> scripts = new CopyOnWriteArrayList<>();

    @Implementation
    @Override
    protected void evaluateJavascript(String script, ValueCallback<String> callback) {
        scripts.add(script);
        super.evaluateJavascript(script, callback);
    }

    /** The first script that the view evaluated from the from-th on and that contains part, or null. */
    public static String evaluated(WebView view, int from, String part) {
        List<String> all = ((ScriptLog) Shadow.extract(view)).scripts;
        return all.subList(Math.min(from, all.size()), all.size()).stream().filter(script -> script.contains(part)).findFirst().orElse(null);
    }

    /** How many scripts the view has evaluated. */
    public static int count(WebView view) {
        return ((ScriptLog) Shadow.extract(view)).scripts.size();
    }
}
