/*
 * Fetches the three filter lists (sources, statuses, tutors) with the stored access token and
 * passes them to the attached view. Each list can be loaded on its own, or loadAll chains all
 * three and routes each response by the step counter. Every request runs on the io scheduler and
 * is delivered on the ui scheduler. Each is added to the shared CompositeDisposable, and every
 * callback returns early if the view has detached meanwhile.
 */
package app.tutor.enquiry.filter;

import co.valmera.app.data.model.enquiry.GetTutorResponse;
import co.valmera.app.ui.base.BasePresenter;

import app.data.DataManager;

import app.util.rx.SchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class EnquiryFilterPresenter<V extends EnquiryFilterView> extends BasePresenter<V> implements EnquiryFilterMvpPresenter<V> {

    /**
     * Index of the next loadAll response slot: 0 sources, 1 statuses, 2 tutors. It starts at 0 and
     * only loadAll changes it.
     */
    public int step = 0;

    @Inject
    public EnquiryFilterPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadTutors() {
        // Unlike loadSources and loadAll, this does not show progress, but it still hides it on
        // every outcome, so it can end a spinner started by another call.
        getCompositeDisposable().add(getDataManager().getAllTutor(getDataManager().getAccessToken())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideProgress();

                    // A response with null data counts as an error; a present data object's list
                    // is passed on without a null check.
                    if (response.getData() != null) {
                        getMvpView().showTutors(response.getData().getList());
                    } else {
                        getMvpView().showTutorsError();
                    }
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideProgress();
                    getMvpView().showTutorsError();
                }));
    }

    @Override
    public void loadSources() {
        getMvpView().showProgress();
        // The subscriber runs on the ui scheduler because the last observeOn decides delivery; the
        // earlier observeOn(io) has no effect on it.
        getCompositeDisposable().add(
                getDataManager().getSources(getDataManager().getAccessToken())
                        .observeOn(getSchedulerProvider().io())
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(getFiltersResponse -> {
                            if (!isViewAttached()) {
                                return;
                            }

                            getMvpView().hideProgress();

                            if (getFiltersResponse.getData() != null) {
                                getMvpView().showSources(getFiltersResponse.getData().getList());
                            } else {
                                getMvpView().showSourcesError();
                            }
                        }, throwable -> {
                            if (!isViewAttached()) {
                                return;
                            }

                            getMvpView().hideProgress();
                            getMvpView().showSourcesError();
                        })
        );
    }

    @Override
    public void loadStatuses() {
        getCompositeDisposable().add(
                getDataManager().getStatuses(getDataManager().getAccessToken())
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(getFiltersResponse -> {
                            if (!isViewAttached()) {
                                return;
                            }

                            getMvpView().hideProgress();
                            if (getFiltersResponse.getData() != null) {
                                getMvpView().showStatuses(getFiltersResponse.getData().getList());
                            } else {
                                getMvpView().showStatusesError();
                            }
                        }, throwable -> {
                            if (!isViewAttached()) {
                                return;
                            }

                            getMvpView().hideProgress();
                            getMvpView().showStatusesError();
                        })
        );
    }

    @Override
    public void loadAll() {
        getMvpView().showProgress();
        // concat subscribes to each source only after the previous one completes, so the three
        // requests run one after another. An error in any of them ends the chain, skips the rest
        // and reaches showLoadError once.
        getCompositeDisposable().add(
                Observable.concat(sourcesObservable().subscribeOn(getSchedulerProvider().io()),
                        statusesObservable().subscribeOn(getSchedulerProvider().io()),
                        tutorsObservable().subscribeOn(getSchedulerProvider().io()))
                        .observeOn(getSchedulerProvider().ui())
                        .subscribeOn(getSchedulerProvider().io())
                        .subscribe(getFiltersResponse -> {
                            if (!isViewAttached()) {
                                return;
                            }

                            // Progress is hidden on the first response, so the later two lists
                            // arrive after the spinner is gone.
                            getMvpView().hideProgress();

                            // A null data or list stops the mapping for that response; step is
                            // still advanced so the next response goes to its own slot.
                            if (getFiltersResponse.getData() != null && getFiltersResponse.getData().getList() != null) {
                                // responses arrive in concat order: sources, statuses, tutors
                                switch (step) {
                                    case 0:
                                        // Step moves 0 to 1 and then 1 to 2 on successful
                                        // responses; slot 2 leaves it at 2.
                                        step++;
                                        getMvpView().showSources(getFiltersResponse.getData().getList());
                                        break;
                                    case 1:
                                        step++;
                                        getMvpView().showStatuses(getFiltersResponse.getData().getList());
                                        break;
                                    case 2:
                                        getMvpView().showTutors(getFiltersResponse.getData().getList());
                                        break;
                                }
                            } else {
                                // The cap keeps step at 2. For example, if sources come back
                                // empty, step goes 0 to 1, statuses then fill slot 1, and a failed
                                // tutors response leaves step at 2.
                                if (step < 2) {
                                    step++;
                                }
                                getMvpView().showLoadError();
                            }
                        }, throwable -> {
                            if (!isViewAttached()) {
                                return;
                            }

                            getMvpView().hideProgress();
                            getMvpView().showLoadError();
                        })
        );
    }

    /**
     * The three helpers return the bare requests without schedulers; loadAll adds subscribeOn(io)
     * to each. All share the GetTutorResponse type, so one subscriber handles every response.
     */
    public final Observable<GetTutorResponse> sourcesObservable() {
        return getDataManager().getSources(getDataManager().getAccessToken());
    }

    public final Observable<GetTutorResponse> statusesObservable() {
        return getDataManager().getStatuses(getDataManager().getAccessToken());
    }

    public final Observable<GetTutorResponse> tutorsObservable() {
        return getDataManager().getAllTutor(getDataManager().getAccessToken());
    }
}
