/*
 * Loads the user's tutors with the stored access token, off the main thread, and hands the result
 * to the view. On failure it routes the error through handleError with a tag, and onRetry matches
 * that tag to run the load again. It also reads and writes account values in the DataManager: it
 * stores the tutor type and reads the premium flag, the user type and the tutor count.
 */
package app.tutor.payments;

import android.os.Bundle;

import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.data.DataManager;

import app.util.AppConstants;

import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class CaretakerTutorsPresenter<V extends CaretakerTutorsMvpView> extends BasePresenter<V> implements CaretakerTutorsMvpPresenter<V> {

    @Inject
    public CaretakerTutorsPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void setTutorType(int type) {
        getDataManager().setMyTutorType(type);
    }

    @Override
    public void onRetry(Bundle bundle, String tag) {
        // A String switch uses the tag's hashCode, so a null tag throws NullPointerException. Any
        // tag other than the one below is ignored, and the bundle is unused.
        switch (tag) {
            case "API_GET_CARETAKER_TUTORS":
                loadTutors();
                break;
        }
    }

    @Override
    public boolean isPremium() {
        // Only a stored premium status of exactly 1 counts as premium; any other value gives
        // false.
        return getDataManager().getPremiumStatus() == 1;
    }

    @Override
    public void loadTutors() {
        getMvpView().showProgress();
        getCompositeDisposable().add(
                getDataManager().getMyTutors(getDataManager().getAccessToken())
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(getTutorsModel -> {
                            if (!isViewAttached()) {
                                return;
                            }

                            getMvpView().hideProgress();
                            // The model is passed on as received, with no check of its contents.
                            getMvpView().showTutors(getTutorsModel);
                        }, throwable -> {
                            if (!isViewAttached()) {
                                return;
                            }

                            getMvpView().hideProgress();
                            // Any failure goes to the error handler, which wraps one that is not a RetrofitException.
                            handleError(throwable, null, "API_GET_CARETAKER_TUTORS");
                        })
        );
    }

    @Override
    public int getTutorCount() {
        // Only users whose type equals the TUTOR value get the stored count; every other user type
        // gets -1.
        if (getDataManager().getUserType() == AppConstants.UserType2.TUTOR.getValue()) {
            return getDataManager().getNumTutors();
        }

        return -1;
    }
}
