/*
 * Shows a web page from a deeplink full screen, reusing CommonWebViewActivity and supplying only
 * the page address and the fullscreen window flag.
 */
package co.valmera.app.ui.common.fullscreen;

import android.os.Bundle;
import android.view.WindowManager;

import com.google.gson.Gson;

import co.valmera.app.data.model.common.deeplink.DeeplinkModel;
import co.valmera.app.ui.common.aboutus.CommonWebViewActivity;

/**
 * A UTIL_FULL_SCREEN deeplink's page over the whole screen: the deeplink comes as JSON in the
 * extra PARAM_DEEP_LINK, its paramOne the page's address.
 */
public class FullScreenActivity extends CommonWebViewActivity {
    public static final String PARAM_DEEP_LINK = "PARAM_DEEP_LINK";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Added before super.onCreate, so the flag is in place before the parent sets up its
        // content.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected String pageUrl() {
        // Gson maps the JSON extra onto DeeplinkModel, and only paramOne is used as the address.
        return new Gson().fromJson(getIntent().getStringExtra(PARAM_DEEP_LINK), DeeplinkModel.class).getParamOne();
    }
}
