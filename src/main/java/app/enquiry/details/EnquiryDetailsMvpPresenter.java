/*
 * Contract for the enquiry-details screen: load, add and update enquiry activities, change the
 * enquiry status, delete the enquiry, and add it as a student to chosen batches. It also offers
 * helpers that format dates and times and check whether a chosen time has passed. Calls that reach
 * the server take a caretaker tutor id, which comes from getCaretakerTutorId.
 */
package app.enquiry.details;

import co.valmera.app.data.model.base.BatchBaseModel;
import co.valmera.app.data.model.enquiry.EnquiryActivity;
import co.valmera.app.data.model.enquiry.EnquiryStatus;

import app.ui.base.PresenterContract;

import java.util.ArrayList;
import java.util.Calendar;

public interface EnquiryDetailsMvpPresenter<V extends EnquiryDetailsMvpView> extends PresenterContract<V> {

    void fetchActivities(int enquiryId, int mCaretakerTutorId);

    void deleteEnquiry(int enquiryid, int mCaretakerTutorId);

    void updateActivityStatus(int enquiryid, int activityId, String statusValue, int mCaretakerTutorId);

    void addActivity(int enquiryId, EnquiryActivity enquiryActivity, int mCaretakerTutorId);

    void updateEnquiryStatus(int enquiryid, EnquiryStatus data, int mCaretakerTutorId);

    public String convertDateFormat(String createdAt,  String valmera_date_format);

    public String convertTimeFormat(String createdAt, String valmera_date_format);

    public String formatDate(Calendar yourCal);

    boolean isBeforeNow(Calendar yourCal, int hour, int minutes);

    void addStudent(String enquiryName,String enquiryMobile,ArrayList<BatchBaseModel> tempList, int enquiryid);

    void fetchBatchList();

    int getCaretakerTutorId();
}
