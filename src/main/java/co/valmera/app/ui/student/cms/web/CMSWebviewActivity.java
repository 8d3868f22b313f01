/*
 * Loads the test engine's page in a WebView with JavaScript enabled, but only after the presenter
 * reports a logged-in user.
 */
package co.valmera.app.ui.student.cms.web;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.cms.mvp.CmsMvpPresenter;
import app.cms.mvp.CmsMvpView;
import co.thor.nzuas.R;
import co.valmera.app.ui.base.BaseActivity;

/**
 * An online test in the test engine's web page, whose address comes in the extra PARAM_CMS_URL;
 * shown only while the user is logged in (otherwise the session has ended).
 */
public class CMSWebviewActivity extends BaseActivity implements CmsMvpView {
    public static final String PARAM_CMS_URL = "PARAM_CMS_URL";

    public CmsMvpPresenter<CmsMvpView> presenter;

    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cms_webview);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        webView = findViewById(R.id.cms_webview);
        // When no one is logged in, onSessionExpired runs and the return skips all WebView setup,
        // so no page is loaded.
        if (!presenter.isLoggedIn()) {
            onSessionExpired();
            return;
        }
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps the page's link navigation inside this WebView instead of
        // handing it to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra(PARAM_CMS_URL));
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) presenter.onDetach();
        super.onDestroy();
    }
}
