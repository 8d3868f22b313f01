/*
 * Contract for the add-enquiry screen: load tutors, create an enquiry, assign enquiries from a
 * JSON body, and supply the caretaker tutor id that the create call takes.
 */
package app.enquiry.create;

import co.valmera.app.data.model.enquiry.Enquiry;

import app.ui.base.PresenterContract;

import com.google.gson.JsonObject;

public interface AddEnquiryMvpPresenter<V extends AddEnquiryMvpView> extends PresenterContract<V> {

    void fetchTutors();

    void addEnquiry(Enquiry enquiry, int mCaretakerTutorId);

    void assignEnquiries(JsonObject jsonObject);

    int getCaretakerTutorId();
}
