/*
 * Loads the current students of a batch for the homework create-update fragment and offers string
 * helpers for media URLs. The value given to setFilter doubles as the base URL that getBaseUrl
 * hands to the student-list request, so it must be set before loadStudentList runs. restoreState
 * replays that request when its error tag comes back.
 */
package homework.createupdate.mvp;

import android.os.Bundle;

import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.data.DataManager;
import app.util.AppConstants;
import app.util.rx.SchedulerProvider;

import javax.inject.Inject;

public class HomeworkCreatePresenter<V extends HomeworkCreateView> extends BasePresenter<V>
        implements HomeworkCreateMvpPresenter<V> {

    public String filter;

    @Inject
    public HomeworkCreatePresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                                   io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public int getBatchId() {
        // Read from the data manager on every call, not cached in this presenter.
        return getDataManager().getBatchId();
    }

    @Override
    public void restoreState(Bundle extras, String dataType) {

        if (dataType.equals("STUDENT_LIST_API")) {
            loadStudentList();
        }
    }

    // Inserts a blur transformation right after the "upload/" path segment
    @Override
    public String resolveUrl(String imageUrl) {
        String cloudinaryText = "w_300,h_300,e_blur:500/";
        // Example: for "a/upload/b.jpg", indexOf gives 2 and ix is 9, so the result is
        // "a/upload/w_300,h_300,e_blur:500/b.jpg". When "upload/" is absent, indexOf yields -1 and
        // ix becomes 6.
        int ix = imageUrl.indexOf("upload/") + 7;
        StringBuilder finalString = new StringBuilder(imageUrl);
        finalString.insert(ix, cloudinaryText);
        return finalString.toString();
    }

    // Returns the extension of the file, dot included
    @Override
    public String resolveImageUrl(String pdfUrl) {
        // For "docs/a.b/file.pdf" this returns ".pdf"; with no dot, lastIndexOf gives -1 and
        // substring throws.
        int dotLocation = pdfUrl.lastIndexOf(".");
        return pdfUrl.substring(dotLocation);
    }

    // Returns the file name after the last slash
    @Override
    public String resolvePath(String pdfUrl) {

        // For "x/y/f.pdf" this returns "f.pdf"; with no slash, lastIndexOf gives -1 and the whole
        // string comes back.
        int lastSlash = pdfUrl.lastIndexOf("/");
        return pdfUrl.substring(lastSlash + 1);
    }

    @Override
    public void loadStudentList() {
        getMvpView().showProgress();
        // The request sends the stored token, the filter as base URL, the YES flag and the CURRENT
        // batch filter, and leaves the last three parameters null.
        getCompositeDisposable().add(getDataManager()
                .getBatchStudents(getDataManager().getAccessToken(), getBaseUrl(), AppConstants.YesNoFlag.YES.getValue(), AppConstants.BatchFilter.CURRENT.getValue(), null, null, null)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(studentListResponse -> {

                            // A result that arrives after the view has detached is dropped before
                            // anything touches the view.
                            if (!isViewAttached()) {
                                return;
                            }

                            getMvpView().hideProgress();

                            // An empty list triggers a notice through isValidPhone, but the empty
                            // list is still passed to showStudents afterwards.
                            if (studentListResponse.getStudentsList().getStudents().size() == 0) {
                                getMvpView().isValidPhone("Zero students in batch !!\n Add students first !!");

                            }
                            getMvpView().showStudents(studentListResponse.getStudentsList().getStudents());

                        },
                        throwable -> {
                            if (!isViewAttached()) {
                                return;
                            }

                            getMvpView().hideProgress();

                            // The tag lets restoreState replay this call.
                            handleError(throwable, null, "STUDENT_LIST_API");

                        }));
    }

    @Override
    public void setFilter(String filter) {
        this.filter = filter;
    }

    @Override
    public String getBaseUrl() {
        return filter;
    }
}
