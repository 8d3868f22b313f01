package co.valmera.app.ui.common.aboutus;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import co.thor.nzuas.R;
import co.valmera.app.ui.base.BaseActivity;

/** A web page inside the app (a UTIL_WEBVIEW deeplink), whose address comes in the extra PARAM_URL. */
public class CommonWebViewActivity extends BaseActivity {
    public static final String PARAM_URL = "PARAM_URL";

    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_webview);
        webView = findViewById(R.id.wv_page);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(pageUrl());
    }

    /** The address of the page to show. */
    protected String pageUrl() {
        return getIntent().getStringExtra(PARAM_URL);
    }
}
