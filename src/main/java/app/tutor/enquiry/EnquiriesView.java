/*
 * Callbacks the enquiry presenter uses to hand a loaded enquiry page or a tutor list to the
 * screen.
 */
package app.tutor.enquiry;

import co.valmera.app.data.model.caretaker.GetTutorsModel;
import co.valmera.app.data.model.enquiry.EnquiryListModel;

import app.ui.base.BaseView;

public interface EnquiriesView extends BaseView {

    void showEnquiries(EnquiryListModel enquiryResponse);

    void showTutors(GetTutorsModel getTutorsModelResponse);
}
