/*
 * Updates a student or parent profile and requests deletion of a parent. The setters stage a user,
 * name, mobile and batch code in fields. updateProfile turns those fields into a JSON body through
 * buildProfileRequest and sends it, so setUser must be called first, because the body reads the
 * user's id and type. Both requests run on the I/O scheduler and report on the UI scheduler. On
 * failure each hands handleError a tag, and onRetry maps the profile tag back to updateProfile.
 */
package app.ui.tutor.editstudentparent;

import android.os.Bundle;
import android.text.TextUtils;

import co.valmera.app.data.model.base.UserBaseModel;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.data.DataManager;

import app.util.rx.SchedulerProvider;

import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class EditStudentParentPresenter<V extends EditStudentParentMvpView> extends BasePresenter<V>
        implements EditStudentParentMvpPresenter<V> {
    /**
     * Set through setUser, returned by getUser2 and read by buildProfileRequest for the id and
     * type.
     */
    public UserBaseModel user;
    public String name;
    public String mobile;
    public String batchCode;

    @Inject
    public EditStudentParentPresenter(DataManager dataManager,
                                      SchedulerProvider schedulerProvider,
                                      CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void updateProfile() {
        getMvpView().showProgress();
        getCompositeDisposable().add(getDataManager()
                .updateUserProfile(getDataManager().getAccessToken(), buildProfileRequest())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideProgress();
                    // On success the view first gets a message through isValidInput, then its
                    // onRetry, then the name and mobile. Those values are read from the fields
                    // when the response arrives, so a setter called during the request shows up in
                    // the view.
                    getMvpView().isValidInput("Profile Updated Successfully");
                    getMvpView().onRetry();
                    getMvpView().showUpdatedDetails(name, mobile);

                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideProgress();
                    // A retry builds the body again from the fields, so no bundle is needed.
                    handleError(throwable, null, "Edit_Profile_API");
                }));
    }

    @Override
    public void setUser(UserBaseModel user) {
        this.user = user;
    }

    @Override
    public void setName(String value) {
        name = value;
    }

    @Override
    public void onRetry(Bundle bundle, String tag) {
        if (tag.equals("Edit_Profile_API")) {
            updateProfile();
        }
    }

    @Override
    public void setMobile(String value) {
        mobile = value;
    }

    @Override
    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }

    public String getBatchCode() {
        return batchCode;
    }

    /**
     * Builds the update body. name, userId and type are always added, while mobile and batchCode
     * are added only when non-empty. For example, a name, a mobile of "" and a batch code of "B2"
     * give the keys name, userId, type and batchCode.
     */
    public final JsonObject buildProfileRequest() {
        JsonObject profileObject = new JsonObject();
        profileObject.addProperty("name", name);
        if (!TextUtils.isEmpty(mobile)) {
            profileObject.addProperty("mobile", mobile);
        }
        profileObject.addProperty("userId", getUser2().getId());
        profileObject.addProperty("type", getUser2().getType());
        if (!TextUtils.isEmpty(getBatchCode())) {
            profileObject.addProperty("batchCode", getBatchCode());
        }

        return profileObject;
    }

    @Override
    public UserBaseModel getUser2() {
        return user;
    }

    @Override
    public void deleteParent(int student_user_id, int parent_user_id) {
        getMvpView().showProgress();

        getCompositeDisposable().add(getDataManager()
                .deleteParent(getDataManager().getAccessToken(), student_user_id, parent_user_id)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideProgress();
                    getMvpView().isValidInput("Parent Deleted Successfully");
                    getMvpView().onRetry();
                    getMvpView().onParentDeleted();

                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideProgress();

                    // Both ids are saved under the Delete_Parent_API tag so a retry has the same
                    // pair.
                    Bundle bundle = new Bundle();
                    bundle.putInt("PARAM_STUDENT_ID", student_user_id);
                    bundle.putInt("PARAM_PARENT_ID", parent_user_id);
                    handleError(throwable, bundle, "Delete_Parent_API");
                }));
    }
}
