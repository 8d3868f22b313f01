/*
 * Sends announcement delete and edit requests through DataManager with the stored access token,
 * addressed either by batch code or by course id. Each request shows progress, subscribes on the
 * io scheduler, handles results on the ui scheduler and is added to the shared
 * CompositeDisposable. Both callbacks return early when no view is attached. On failure the
 * presenter passes an error message to the view's isValidInput and packs the call's arguments into
 * a Bundle with a tag for handleError. onRetry later matches that tag and replays the same call.
 * The presenter also builds the author and date line and derives image URL pieces for UrlResolver.
 */
package app.batch.announcement.mvp;

import android.os.Bundle;

import co.valmera.app.data.model.base.BaseResponseModel;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;
import co.thor.nzuas.R;

import app.data.DataManager;
import app.util.DateUtils2;
import app.util.rx.SchedulerProvider;

import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class AnnouncementPresenter<V extends AnnouncementMvpView> extends BasePresenter<V> implements AnnouncementMvpPresenter<V> {

    @Inject
    public AnnouncementPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void deleteAnnouncement(String batchCode, int announcementId) {
        // Progress is shown before subscribing, and either callback hides it again if the view is
        // still attached.
        getMvpView().showProgress();
        // The access token is read while the request is built, so a replay through onRetry reads
        // it again.
        getCompositeDisposable().add(getDataManager().deleteBatchAnnouncement(getDataManager().getAccessToken(),
                batchCode, announcementId).
                subscribeOn(getSchedulerProvider().io()).
                observeOn(getSchedulerProvider().ui()).
                subscribe((BaseResponseModel data) -> {
                    // The response may arrive after the view has detached, so returning here
                    // avoids calling into a view that is gone.
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().showAnnouncementDeleted();
                    getMvpView().hideProgress();
                    getMvpView().closeAnnouncementDialog();
                }, error -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideProgress();
                    getMvpView().isValidInput("Error deleting announcement !!\nTry again");
                    Bundle bundle = new Bundle();
                    // These keys must match what onRetry reads for Delete_API; a missing key would
                    // come back as null or 0 and the replay would use those values.
                    bundle.putString("param_batch_code", batchCode);
                    bundle.putInt("param_announcement_id", announcementId);
                    handleError(error, bundle, "Delete_API");
                }));
    }

    @Override
    public void updateAnnouncementStatus(int courseId, int announcementId) {
        getMvpView().showProgress();
        // The course path calls deleteCourseAnnouncement, so success is shown as a deletion.
        getCompositeDisposable().add(getDataManager().deleteCourseAnnouncement(getDataManager().getAccessToken(),
                courseId,
                announcementId).
                subscribeOn(getSchedulerProvider().io()).
                observeOn(getSchedulerProvider().ui()).
                subscribe((BaseResponseModel data) -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().showAnnouncementDeleted();
                    getMvpView().hideProgress();
                    // Unlike the batch delete, this path leaves the dialog open and signals that
                    // the announcements changed.
                    getMvpView().notifyAnnouncementChanged();
                }, error -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().isValidInput("Error deleting announcement !!\nTry again");
                    getMvpView().hideProgress();
                    Bundle bundle = new Bundle();
                    // The course id is stored under "PARAM_COURSE_ID", which onRetry reads for this tag.
                    bundle.putInt("PARAM_COURSE_ID", courseId);
                    bundle.putInt("param_announcement_id", announcementId);
                    handleError(error, bundle, "Course_Delete_API");
                }));
    }

    @Override
    public String resolveUrl(String baseUrl) {
        // index + 7 is the position just past the 7 characters of "upload/". If that segment is
        // absent, indexOf returns -1 and the position becomes 6.
        int index = baseUrl.indexOf("upload/");
        return DateUtils2.insertUrlTransformation(baseUrl, "w_300,h_300,e_blur:500/", index + 7);
    }

    @Override
    public String resolveImageUrl(String imageName) {
        // Returns the extension with its dot, so "photo.jpg" gives ".jpg". With no dot,
        // lastIndexOf returns -1 and substring throws.
        return imageName.substring(imageName.lastIndexOf("."));
    }

    @Override
    public String resolvePath(String url) {
        // Returns the text after the last slash, so "a/b/c.png" gives "c.png". With no slash, -1 +
        // 1 is 0 and the whole string comes back.
        return url.substring(url.lastIndexOf("/") + 1);
    }

    @Override
    public String getBaseUrl() {
        // The base URL reported here is the view's batch code.
        return getMvpView().getBatchCode();
    }

    /**
     * Wraps the text as a JSON object with a single "description" property, the body that both
     * edit calls send.
     */
    public final JsonObject buildDescriptionBody(String description) {
        JsonObject object = new JsonObject();
        object.addProperty("description", description);
        return object;
    }

    /**
     * An unknown tag does nothing. Each key read here must be exactly the key its error handler
     * wrote, because missing values come back as null or 0.
     */
    @Override
    public void onRetry(Bundle bundle, String tag) {
        // Each branch replays the call whose error handler used its tag.
        if (tag.equals("Delete_API"))
            deleteAnnouncement(bundle.getString("param_batch_code"),
                    bundle.getInt("param_announcement_id"));
        else if (tag.equals("Edit_API"))
            editAnnouncement(bundle.getString("param_batch_code"),
                    bundle.getInt("param_announcement_id"),
                    bundle.getString("param_description"));
        else if (tag.equals("Course_Delete_API"))
            updateAnnouncementStatus(bundle.getInt("PARAM_COURSE_ID"),
                    bundle.getInt("param_announcement_id"));
        else if (tag.equals("Course_Edit_API"))
            updateAnnouncement(bundle.getInt("PARAM_COURSE_ID"),
                    bundle.getInt("param_announcement_id"),
                    bundle.getString("param_description"));
    }

    @Override
    public String buildAuthorDateLine(String createdAt, String authorName) {
        // For author "Ann" the result is "by Ann at " followed by createdAt reformatted from
        // date_format_Z_gmt to chat_date_format. Reading those formats needs an attached view.
        StringBuilder builder = new StringBuilder();
        builder.append("by").append(" ");
        builder.append(authorName).append(" ");
        builder.append("at")
                .append(" ")
                .append(DateUtils2.formatDate(createdAt, getMvpView().getBaseActivity()
                                .getString(R.string.date_format_Z_gmt),
                        getMvpView().getBaseActivity()
                                .getString(R.string.chat_date_format)));
        return builder.toString();
    }

    @Override
    public boolean isOwnAnnouncement(int authorId) {
        // True only when the id equals the stored current user id.
        return authorId == getDataManager().getCurrentUserId();
    }

    @Override
    public void editAnnouncement(String batchCode, int announcementId, String description) {
        getMvpView().showProgress();
        getCompositeDisposable().add(getDataManager().editBatchAnnouncement(getDataManager().getAccessToken(),
                batchCode,
                announcementId,
                buildDescriptionBody(description)).
                subscribeOn(getSchedulerProvider().io()).
                observeOn(getSchedulerProvider().ui()).
                subscribe((BaseResponseModel data) -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    // The view receives the new description only after the server accepts the
                    // edit.
                    getMvpView().updateDescription(description);
                    getMvpView().hideProgress();
                    getMvpView().notifyAnnouncementChanged();
                }, error -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().isValidInput("Error editing announcement !!\nTry again");
                    getMvpView().hideProgress();
                    Bundle bundle = new Bundle();
                    bundle.putString("param_batch_code", batchCode);
                    bundle.putInt("param_announcement_id", announcementId);
                    // The description is kept so that a retry resends the same text.
                    bundle.putString("param_description", description);
                    handleError(error, bundle, "Edit_API");
                }));
    }

    @Override
    public void updateAnnouncement(int courseId, int announcementId, String description) {
        getMvpView().showProgress();
        // Follows the same flow as editAnnouncement but addresses the announcement by course id
        // through editCourseAnnouncement.
        getCompositeDisposable().add(getDataManager().editCourseAnnouncement(getDataManager().getAccessToken(),
                courseId,
                announcementId,
                buildDescriptionBody(description)).
                subscribeOn(getSchedulerProvider().io()).
                observeOn(getSchedulerProvider().ui()).
                subscribe((BaseResponseModel data) -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().updateDescription(description);
                    getMvpView().hideProgress();
                    getMvpView().notifyAnnouncementChanged();
                }, error -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().isValidInput("Error editing announcement !!\nTry again");
                    getMvpView().hideProgress();
                    Bundle bundle = new Bundle();
                    // The key matches what onRetry reads for Course_Edit_API.
                    bundle.putInt("PARAM_COURSE_ID", courseId);
                    bundle.putInt("param_announcement_id", announcementId);
                    bundle.putString("param_description", description);
                    handleError(error, bundle, "Course_Edit_API");
                }));
    }
}
