/*
 * Creates courses and subjects on the server and passes the created entry back to the view. Both
 * add calls follow the same path: show progress, send a JSON body of a name plus an id through the
 * data manager on the io scheduler, and handle the reply on the ui scheduler. The subscription is
 * kept in the shared composite disposable. On failure, name and id go into a Bundle under
 * PARAM_NAME and PARAM_ID with a per-call tag for handleError, and onRetry replays the call whose
 * tag matches.
 */
package selectitem;

import android.os.Bundle;

import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.data.DataManager;

import app.util.rx.SchedulerProvider;

import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class SelectItemPresenterImpl <V extends SelectItemView> extends BasePresenter<V>
        implements SelectItemPresenter<V> {
    @Inject
    public SelectItemPresenterImpl(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onRetry(Bundle bundle, String tag) {
        // Both tags read the same two keys, so the saved bundle layout is shared between the
        // course and subject paths. An unmatched tag does nothing.
        if (tag.equals("Add_Course_API")) {
            addCourse(bundle.getString("PARAM_NAME"),bundle.getInt("PARAM_ID"));
        } else if (tag.equals("Add_Subject_API")) {
            addSubject(bundle.getString("PARAM_NAME"),bundle.getInt("PARAM_ID"));

        }
    }

    @Override
    public void addCourse(String courseName, int categoryId) {
        getMvpView().showProgress();
        getCompositeDisposable().add(getDataManager()
                .addCourse(getDataManager().getAccessToken(), buildCourseParams(courseName, categoryId))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached())
                        return;
                    getMvpView().hideProgress();
                    // Only the first entry of the response list is taken as the new item, and it
                    // is reported before the course-specific callback.
                    getMvpView().onItemAdded(response.getList().get(0));
                    getMvpView().onCourseAdded();
                }, throwable -> {
                    if (!isViewAttached())
                        return;
                    // Saves the original arguments so a retry sends the same name and category id.
                    Bundle bundle = new Bundle();
                    bundle.putString("PARAM_NAME", courseName);
                    bundle.putInt("PARAM_ID", categoryId);
                    handleError(throwable,bundle,"Add_Course_API");
                    getMvpView().hideProgress();
                }));
    }

    @Override
    public void addSubject(String subjectName, int courseId) {
        getMvpView().showProgress();
        getCompositeDisposable().add(getDataManager()
                .addSubject(getDataManager().getAccessToken(), buildSubjectParams(subjectName, courseId))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached())
                        return;
                    getMvpView().hideProgress();
                    getMvpView().onItemAdded(response.getList().get(0));
                    getMvpView().onSubjectAdded();
                }, throwable -> {
                    if (!isViewAttached())
                        return;
                    Bundle bundle = new Bundle();
                    bundle.putString("PARAM_NAME", subjectName);
                    bundle.putInt("PARAM_ID", courseId);
                    handleError(throwable,bundle,"Add_Subject_API");
                    getMvpView().hideProgress();
                }));
    }

    /**
     * Example: the name Physics with category 4 gives a body with name Physics and categoryId 4.
     * Subject bodies differ only in using courseId.
     */
    public final JsonObject buildCourseParams(String courseName,int categoryId) {
        JsonObject params = new JsonObject();
        params.addProperty("name", courseName);
        params.addProperty("categoryId", categoryId);
        return params;
    }

    public final JsonObject buildSubjectParams(String subjectName,int courseId) {
        JsonObject params = new JsonObject();
        params.addProperty("name", subjectName);
        params.addProperty("courseId", courseId);
        return params;
    }
}
