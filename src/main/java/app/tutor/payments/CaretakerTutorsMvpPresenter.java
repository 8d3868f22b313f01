/*
 * Presenter contract for the caretaker tutors screen: store the tutor type, load the tutor list,
 * and report a tutor count.
 */
package app.tutor.payments;

import app.ui.base.PresenterContract;

public interface CaretakerTutorsMvpPresenter<V extends CaretakerTutorsMvpView> extends PresenterContract<V> {

    void setTutorType(int type);

    void loadTutors();

    int getTutorCount();
}
