/*
 * Presenter contract for the enquiry filter screen: one loader each for tutors, sources and
 * statuses, plus loadAll for all three.
 */
package app.tutor.enquiry.filter;

import app.ui.base.PresenterContract;

public interface EnquiryFilterMvpPresenter<V extends EnquiryFilterView> extends PresenterContract<V> {

    void loadTutors();

    void loadSources();

    void loadStatuses();

    void loadAll();
}
