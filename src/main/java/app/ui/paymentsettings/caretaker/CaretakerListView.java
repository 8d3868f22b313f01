/*
 * View callbacks that receive caretaker lists, one for the regular list and one for the enquiry
 * list, each given the whole response model.
 */
package app.ui.paymentsettings.caretaker;

import co.valmera.app.data.model.caretaker.GetCaretakersModel;

import app.ui.base.BaseView;

public interface CaretakerListView extends BaseView{

    void showCaretakers(GetCaretakersModel response);

    void showEnquiryCaretakers(GetCaretakersModel response);
}
