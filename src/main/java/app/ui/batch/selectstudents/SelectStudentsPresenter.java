/*
 * Loads the students of one batch and hands them to the view. loadStudents shows progress, fetches
 * through the data manager on the io scheduler, and delivers on the ui scheduler. The subscription
 * is added to the composite disposable the presenter was built with. On failure the batch code is
 * packed into a Bundle under a flag, and onRetry uses that flag to rerun loadStudents with the
 * same code.
 */
package app.ui.batch.selectstudents;

import android.os.Bundle;

import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.data.DataManager;
import app.util.AppConstants;
import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class SelectStudentsPresenter<V extends SelectStudentsMvpView> extends BasePresenter<V>
        implements SelectStudentsMvpPresenter<V> {

    @Inject
    public SelectStudentsPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                                   CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadStudents(String batchCode) {
        getMvpView().showProgress();
        // Only the access token, batch code and the CURRENT batch filter are passed; the other
        // four query arguments are left null.
        getCompositeDisposable().add(
                getDataManager().getBatchStudents(getDataManager().getAccessToken(),
                                batchCode,
                                null,
                                AppConstants.BatchFilter.CURRENT.getValue(),
                                null,
                                null,
                                null)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(studentListModel -> {
                            // Results that arrive after the view has detached are dropped,
                            // including the hideProgress call.
                            if (!isViewAttached()) {
                                return;
                            }
                            getMvpView().hideProgress();
                            getMvpView().showStudents(studentListModel.getStudentsList());
                        }, throwable -> {
                            if (!isViewAttached()) {
                                return;
                            }
                            getMvpView().hideProgress();
                            // The key and flag written here must match the ones onRetry reads, or
                            // a retry does nothing.
                            Bundle bundle = new Bundle();
                            bundle.putString("param_batch_code", batchCode);
                            handleError(throwable, bundle, "Student_List_API");
                        }));

    }

    @Override
    public void onRetry(Bundle bundle, String flag) {
        // Any other flag is ignored, and a null flag throws NullPointerException here.
        if (flag.equals("Student_List_API")) {
            loadStudents(bundle.getString("param_batch_code"));
        }
    }
}
