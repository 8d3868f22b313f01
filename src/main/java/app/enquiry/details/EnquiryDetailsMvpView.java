/*
 * Callbacks the enquiry-details presenter drives once its requests finish, plus
 * getActivityContext, which the presenter uses to read a date pattern resource and the country
 * code.
 */
package app.enquiry.details;

import co.valmera.app.data.model.base.BatchBaseModel;
import co.valmera.app.data.model.enquiry.EnquiryListActivityModel;
import co.valmera.app.data.model.enquiry.EnquiryStatus;
import co.valmera.app.ui.base.BaseActivity;

import app.ui.base.BaseView;

import java.util.ArrayList;

public interface EnquiryDetailsMvpView extends BaseView {

    void showBatches(ArrayList<BatchBaseModel> data);

    void showActivities(EnquiryListActivityModel enquiryListActivityModel);

    void showStatusUpdated(EnquiryStatus status);

    void onActivityAdded();

    BaseActivity getActivityContext();

    void onStudentAdded();

    /**
     * The presenter also calls this when the mobile number cannot be formatted, not only for batch
     * problems.
     */
    void showBatchError();

    void onEnquiryDeleted();

    void closeScreen();
}
