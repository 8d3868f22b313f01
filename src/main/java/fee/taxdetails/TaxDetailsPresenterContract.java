package fee.taxdetails;

import co.valmera.app.data.model.payments.settings.FeeSettings;

import app.ui.base.PresenterContract;

/**
 * Contract for saving tax details for a caretaker tutor.
 */
public interface TaxDetailsPresenterContract<V extends TaxDetailsView> extends PresenterContract<V> {

    /**
     * A caretaker id of -1 means no caretaker tutor.
     */
    void saveTaxDetails(FeeSettings settings, int selectedCaretakerId);
}
