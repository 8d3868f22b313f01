/*
 * Adds a callback to the base view that receives the settings once tax details are saved.
 */
package fee.taxdetails;

import co.valmera.app.data.model.payments.settings.FeeSettings;

import app.ui.base.BaseView;

public interface TaxDetailsView extends BaseView {
    void onTaxDetailsSaved(FeeSettings settings);
}
