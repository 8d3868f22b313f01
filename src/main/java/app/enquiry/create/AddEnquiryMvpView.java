/*
 * View callbacks for the add-enquiry screen: show the tutor list and close the screen.
 */
package app.enquiry.create;

import co.valmera.app.ui.base.Selectable;

import app.ui.base.BaseView;

import java.util.ArrayList;

public interface AddEnquiryMvpView extends BaseView {

    void showTutors(ArrayList<? extends Selectable> tutorList);

    void finishScreen();
}
