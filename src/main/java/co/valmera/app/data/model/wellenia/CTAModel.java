/*
 * Read-only holder of a call to action. type is a free string, so no set of allowed values is
 * checked here, and deeplink reads null when absent.
 */
package co.valmera.app.data.model.wellenia;

import co.valmera.app.data.model.common.deeplink.DeeplinkModel;

/** A dynamic card's call to action: its text, its type and the deeplink it opens. */
public class CTAModel {
    private String text;
    private String type;
    private DeeplinkModel deeplink;

    public String getText() {
        return text;
    }

    public String getType() {
        return type;
    }

    public DeeplinkModel getDeeplink() {
        return deeplink;
    }
}
