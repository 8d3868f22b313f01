/*
 * Actions a caretaker screen can ask of its presenter: start the regular or the enquiry caretaker
 * load.
 */
package app.ui.paymentsettings.caretaker;

import app.ui.base.PresenterContract;

public interface CaretakerSettingsView<V extends CaretakerListView> extends PresenterContract<V> {

    void loadCaretakers();

    void loadEnquiryCaretakers();
}
