/*
 * View for the caretaker tutors screen, which receives the loaded tutors model.
 */
package app.tutor.payments;

import co.valmera.app.data.model.caretaker.GetTutorsModel;

import app.ui.base.BaseView;

public interface CaretakerTutorsMvpView extends BaseView {

    void showTutors(GetTutorsModel data);
}
