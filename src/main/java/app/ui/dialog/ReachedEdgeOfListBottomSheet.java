/*
 * Bottom sheet whose whole content is a WebView created in the constructor. The page load starts
 * at construction, before the sheet is shown, using the URL exactly as getParamOne() returns it.
 */
package app.ui.dialog;

import android.content.Context;
import android.webkit.WebView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import co.valmera.app.data.model.common.deeplink.DeeplinkModel;

/**
 * Bottom sheet of a "small screen" deeplink (UTIL_SMALL_SCREEN): shows the page at the deeplink's
 * paramOne.
 */
public class ReachedEdgeOfListBottomSheet extends BottomSheetDialog {

    public ReachedEdgeOfListBottomSheet(Context context, DeeplinkModel deeplinkModel) {
        super(context);
        WebView webView = new WebView(context);
        webView.loadUrl(deeplinkModel.getParamOne());
        setContentView(webView);
    }
}
