/*
 * Shows a document's name and description and loads its url into a JavaScript-enabled WebView, all
 * read from the extras named by the public constants that callers put in the intent; when no url
 * is given it shows an error message and closes.
 */
package co.valmera.app.ui.common.pdfview;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import co.thor.nzuas.R;
import co.valmera.app.ui.base.BaseActivity;

/**
 * Shows a document from its url (extra PARAM_DOC_URL) in a web view, under its name and
 * description (PARAM_DOC_NAME, PARAM_DOC_DESCRIPTION) where given.
 */
public class PdfViewerActivity extends BaseActivity {

    public static final String PARAM_DOC_URL = "PARAM_DOC_URL";
    public static final String PARAM_DOC_NAME = "PARAM_DOC_NAME";
    public static final String PARAM_DOC_DESCRIPTION = "PARAM_DOC_DESCRIPTION";

    public WebView documentView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_viewer);
        showText(R.id.tv_doc_name, getIntent().getStringExtra(PARAM_DOC_NAME));
        showText(R.id.tv_doc_description, getIntent().getStringExtra(PARAM_DOC_DESCRIPTION));
        documentView = findViewById(R.id.wv_document);
        documentView.getSettings().setJavaScriptEnabled(true);
        String url = getIntent().getStringExtra(PARAM_DOC_URL);
        // TextUtils.isEmpty covers both a missing extra (null) and an empty string, and either one
        // ends the screen.
        if (TextUtils.isEmpty(url)) {
            showMessage(getString(R.string.some_error), false);
            finish();
        } else {
            documentView.loadUrl(url);
        }
    }

    /**
     * A missing or empty text hides its view rather than leaving a blank line, so the name and the
     * description are each optional.
     */
    private void showText(int viewId, String text) {
        TextView view = findViewById(viewId);
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
