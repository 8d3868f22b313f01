// Stand-in for the JW Player SDK (not on Maven Central): runs scripts in the player page's WebView, on its UI thread. Not part of the app.
package web.player;

import android.webkit.WebView;

public class JavascriptRunner implements ScriptEvaluator {
    public final WebView webView;

    public JavascriptRunner(WebView webView) {
        this.webView = webView;
    }

    @Override
    public void execute(String script) {
        webView.post(() -> webView.evaluateJavascript(script, null));
    }
}
