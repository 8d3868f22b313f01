/*
 * Callbacks that confirm each add or delete, plus closeAddCoownerScreen and refreshCoownerList for
 * follow-up screen updates. getCountryCode is read by the presenter while it builds request
 * bodies.
 */
package app.drasavex.coowner;

import app.ui.base.BaseView;

public interface CownerDetailsMvpView extends BaseView {
    void closeAddCoownerScreen();

    void showCoownerAdded();

    void showCoownerDeleted();

    void showCaretakerAdded();

    void showCaretakerDeleted();

    void showEnquiryCaretakerAdded();

    void showEnquiryCaretakerDeleted();

    void showAssignmentAdded();

    String getCountryCode();

    void refreshCoownerList();
}
