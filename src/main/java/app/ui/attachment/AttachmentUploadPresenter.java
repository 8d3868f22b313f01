/*
 * Sends prepared notice and homework payloads to the backend through DataManager and reports each
 * outcome to the attached upload service. Every send method follows one pattern: show status 1,
 * run the Retrofit call synchronously, then on HTTP 200 show status 2 and broadcast the caller's
 * tag. On a 401 with an expired token it packs its arguments into a Bundle for
 * refreshTokenAndRetry, and otherwise it shows status 3 with the error text. onRetry unpacks such
 * a Bundle by its retry tag and reruns the same method. attachService must be called before any
 * send, since every path dereferences the service.
 */
package app.ui.attachment;

import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import co.valmera.app.data.model.base.BaseResponseModel;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.common.attachment.AttachmentUploadService;

import app.data.DataManager;
import app.ui.base.TokenRefreshPresenter;
import app.util.rx.SchedulerProvider;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class AttachmentUploadPresenter extends TokenRefreshPresenter implements AttachmentUploadContract {
    /**
     * Receives status updates and success hooks, and serves as the Context for local broadcasts.
     * It is null until attachService is called, so any send before that throws
     * NullPointerException.
     */
    public AttachmentUploadService service;

    /**
     * The dependencies are passed straight to TokenRefreshPresenter; this class keeps no state of
     * its own besides the service.
     */
    @Inject
    public AttachmentUploadPresenter(DataManager dataManager,
                              SchedulerProvider retrofit,
                              CompositeDisposable scheduler) {
        super(dataManager, retrofit, scheduler);
    }

    @Override
    public void attachService(AttachmentUploadService uploadService) {
        this.service = uploadService;
    }

    /**
     * Posts a new homework payload with the current access token. execute() blocks the calling
     * thread until the server replies, so callers must run this off Android's main thread.
     */
    @Override
    public void addHomework(final int notifId, final JsonObject object, final String apiTag, final String notiTitle) {
        service.showStatus(1, notifId, notiTitle, "Processing upload !!");
        Call<BaseResponseModel> call = getDataManager().addHomework(getDataManager().getAccessToken(), object);
        try {
            Response<BaseResponseModel> response = call.execute();
            // Only exactly 200 counts as success; any other code, including other 2xx codes such
            // as 201, falls into the last branch and is reported through notifyError.
            if (response.code() == 200) {
                broadcastSuccess(notifId, notiTitle, "Added Successfully !!", apiTag);

                // Passes the raw element, which is null when the payload has no parentFolderId
                // key.
                service.onHomeworkAdded(object.get("parentFolderId"));

            } else if (response.code() == 401) {
                // A 401 is retried only when the parsed error marks the token as expired; any
                // other 401 is shown as a plain error.
                RetrofitException error = RetrofitException.httpError(response.raw().request().url().toString(), response, null);
                if (error.isTokenExpired()) {
                    Bundle params = new Bundle();
                    params.putInt("PARAM_NOTIF_ID", notifId);
                    params.putString("PARAM_NOTIF_TITLE", notiTitle);
                    params.putString("PARAM_API_TAG", apiTag);
                    // A Bundle cannot hold a JsonObject, so the payload is stored as a JSON string
                    // and rebuilt with Gson in onRetry.
                    params.putString("PARAM_JSON_OBJECT", new Gson().toJson(object, JsonObject.class));
                    // This retry tag must match a case in onRetry. The caller's apiTag travels
                    // separately in PARAM_API_TAG, so the success broadcast after the retry still
                    // uses it.
                    refreshTokenAndRetry(error, params, "API_ADD_HW");
                } else {
                    notifyError(notifId, notiTitle, error.getErrorMessage());
                }
            } else {
                RetrofitException error = RetrofitException.httpError(response.raw().request().url().toString(), response, null);
                notifyError(notifId, notiTitle, error.getErrorMessage());
            }
        } catch (IOException e) {
            // Network failures and unreadable responses end in status 3 with a fixed message, and
            // the exception details are not shown.
            notifyError(notifId, notiTitle, "Error processing request !!");

        }
    }

    /**
     * Follows the same flow as addHomework, but against createTutorHomework and with the retry tag
     * API_CREATE_TUTOR_HW.
     */
    @Override
    public void sendSmsNotice(final int notifId, final JsonObject object, final String apiTag, final String notiTitle) {
        service.showStatus(1, notifId, notiTitle, "Processing upload !!");
        Call<BaseResponseModel> call = getDataManager().createTutorHomework(getDataManager().getAccessToken(), object);

        try {
            Response<BaseResponseModel> response = call.execute();
            if (response.code() == 200) {
                broadcastSuccess(notifId, notiTitle, "Added Successfully !!", apiTag);

                // Requires a sendSMS key in the payload. If it is absent, get returns null and
                // getAsBoolean throws NullPointerException, which the IOException handler does not
                // catch.
                service.onTutorHomeworkCreated(object.get("sendSMS").getAsBoolean());

            } else if (response.code() == 401) {
                RetrofitException error = RetrofitException.httpError(response.raw().request().url().toString(), response, null);
                if (error.isTokenExpired()) {
                    Bundle params = new Bundle();
                    params.putInt("PARAM_NOTIF_ID", notifId);
                    params.putString("PARAM_NOTIF_TITLE", notiTitle);
                    params.putString("PARAM_API_TAG", apiTag);
                    params.putString("PARAM_JSON_OBJECT", new Gson().toJson(object, JsonObject.class));
                    refreshTokenAndRetry(error, params, "API_CREATE_TUTOR_HW");
                } else {
                    notifyError(notifId, notiTitle, error.getErrorMessage());
                }
            } else {
                RetrofitException error = RetrofitException.httpError(response.raw().request().url().toString(), response, null);
                notifyError(notifId, notiTitle, error.getErrorMessage());
            }
        } catch (IOException e) {
            notifyError(notifId, notiTitle, "Error processing request !!");

        }
    }

    /**
     * Uses the same request pattern against updateHomework. On success, the follow-up hook is
     * chosen by isTutor() from the base presenter.
     */
    @Override
    public void updateHomework(final int notifId, final JsonObject object, final String apiTag, final String notiTitle) {
        service.showStatus(1, notifId, notiTitle, "Processing upload !!");
        Call<BaseResponseModel> call = getDataManager().updateHomework(getDataManager().getAccessToken(), object);
        try {
            Response<BaseResponseModel> response = call.execute();
            if (response.code() == 200) {
                broadcastSuccess(notifId, notiTitle, "Updated Successfully !!", apiTag);
                if (isTutor()) {
                    service.onTutorHomeworkUpdated();
                } else {
                    service.onHomeworkUpdated();
                }
            } else if (response.code() == 401) {
                RetrofitException error = RetrofitException.httpError(response.raw().request().url().toString(), response, null);
                if (error.isTokenExpired()) {
                    Bundle params = new Bundle();
                    params.putInt("PARAM_NOTIF_ID", notifId);
                    params.putString("PARAM_NOTIF_TITLE", notiTitle);
                    params.putString("PARAM_API_TAG", apiTag);
                    params.putString("PARAM_JSON_OBJECT", new Gson().toJson(object, JsonObject.class));
                    refreshTokenAndRetry(error, params, "API_UPDATE_HW");
                } else {
                    notifyError(notifId, notiTitle, error.getErrorMessage());
                }
            } else {
                RetrofitException error = RetrofitException.httpError(response.raw().request().url().toString(), response, null);
                notifyError(notifId, notiTitle, error.getErrorMessage());
            }
        } catch (IOException e) {
            notifyError(notifId, notiTitle, "Error processing request !!");

        }
    }

    /**
     * Creates a notification. Unlike the homework methods, it calls no service hook after success,
     * only the status update and the broadcast.
     */
    @Override
    public void sendNotice(final int notifId, final JsonObject object, final String apiTag, final String notiTitle) {
        service.showStatus(1, notifId, notiTitle, "Processing upload !!");
        Call<BaseResponseModel> call = getDataManager().createNotification(getDataManager().getAccessToken(), object);
        try {
            Response<BaseResponseModel> response = call.execute();
            if (response.code() == 200) {
                broadcastSuccess(notifId, notiTitle, "Sent successfully.", apiTag);
            } else if (response.code() == 401) {
                RetrofitException error = RetrofitException.httpError(response.raw().request().url().toString(), response, null);
                if (error.isTokenExpired()) {
                    Bundle params = new Bundle();
                    params.putInt("PARAM_NOTIF_ID", notifId);
                    params.putString("PARAM_NOTIF_TITLE", notiTitle);
                    params.putString("PARAM_API_TAG", apiTag);
                    params.putString("PARAM_JSON_OBJECT", new Gson().toJson(object, JsonObject.class));
                    refreshTokenAndRetry(error, params, "API_CREATE_NEW_NOTIFICATION");
                } else {
                    notifyError(notifId, notiTitle, error.getErrorMessage());
                }
            } else {
                RetrofitException error = RetrofitException.httpError(response.raw().request().url().toString(), response, null);
                notifyError(notifId, notiTitle, error.getErrorMessage());
            }
        } catch (IOException e) {
            notifyError(notifId, notiTitle, "Error processing request !!");
        }
    }

    /**
     * Edits the notification with the given server id. The id goes into the request rather than
     * the payload, so it is also saved as PARAM_ID for the retry.
     */
    @Override
    public void sendNoticeWithId(final int notifId, final JsonObject object, final String apiTag, final String notiTitle, int id) {
        service.showStatus(1, notifId, notiTitle, "Processing upload !!");
        Call<BaseResponseModel> call = getDataManager().editNotification(getDataManager().getAccessToken(), id, object);
        try {
            Response<BaseResponseModel> response = call.execute();
            if (response.code() == 200) {
                broadcastSuccess(notifId, notiTitle, "Sent successfully.", apiTag);
            } else if (response.code() == 401) {
                RetrofitException error = RetrofitException.httpError(response.raw().request().url().toString(), response, null);
                if (error.isTokenExpired()) {
                    Bundle params = new Bundle();
                    params.putInt("PARAM_NOTIF_ID", notifId);
                    params.putString("PARAM_NOTIF_TITLE", notiTitle);
                    params.putString("PARAM_API_TAG", apiTag);
                    params.putString("PARAM_JSON_OBJECT", new Gson().toJson(object, JsonObject.class));
                    params.putInt("PARAM_ID", id);
                    // Uses its own tag, so onRetry rebuilds the edit call with the saved id
                    // instead of creating a new notification.
                    refreshTokenAndRetry(error, params, "API_CREATE_EDIT_NEW_NOTIFICATION");
                } else {
                    notifyError(notifId, notiTitle, error.getErrorMessage());
                }
            } else {
                RetrofitException error = RetrofitException.httpError(response.raw().request().url().toString(), response, null);
                notifyError(notifId, notiTitle, error.getErrorMessage());
            }
        } catch (IOException e) {
            notifyError(notifId, notiTitle, "Error processing request !!");

        }
    }

    /**
     * Reverses the Bundle packing done before refreshTokenAndRetry: it reads the saved
     * notification id, title, broadcast tag and JSON string, then reruns the method named by
     * apiTag. Here apiTag is the retry tag, not the broadcast tag. A tag with no case is ignored,
     * and a null tag throws NullPointerException in the switch. Example: a Bundle saved by
     * sendNoticeWithId(7, obj, "X", "T", 42) under API_CREATE_EDIT_NEW_NOTIFICATION is replayed as
     * sendNoticeWithId(7, obj, "X", "T", 42).
     */
    @Override
    public void onRetry(Bundle params, String apiTag) {
        switch (apiTag) {
            case "API_ADD_HW":
                addHomework(params.getInt("PARAM_NOTIF_ID"),
                        new Gson().fromJson(params.getString("PARAM_JSON_OBJECT"), JsonObject.class),
                        params.getString("PARAM_API_TAG"),
                        params.getString("PARAM_NOTIF_TITLE"));
                break;
            case "API_CREATE_NEW_NOTIFICATION":
                sendNotice(params.getInt("PARAM_NOTIF_ID"),
                        new Gson().fromJson(params.getString("PARAM_JSON_OBJECT"), JsonObject.class),
                        params.getString("PARAM_API_TAG"),
                        params.getString("PARAM_NOTIF_TITLE"));
                break;
            case "API_CREATE_EDIT_NEW_NOTIFICATION":
                sendNoticeWithId(params.getInt("PARAM_NOTIF_ID"),
                        new Gson().fromJson(params.getString("PARAM_JSON_OBJECT"), JsonObject.class),
                        params.getString("PARAM_API_TAG"),
                        params.getString("PARAM_NOTIF_TITLE"), params.getInt("PARAM_ID"));
                break;
            case "API_UPDATE_HW":
                updateHomework(params.getInt("PARAM_NOTIF_ID"),
                        new Gson().fromJson(params.getString("PARAM_JSON_OBJECT"), JsonObject.class),
                        params.getString("PARAM_API_TAG"),
                        params.getString("PARAM_NOTIF_TITLE"));
                break;
            case "API_CREATE_TUTOR_HW":
                sendSmsNotice(params.getInt("PARAM_NOTIF_ID"),
                        new Gson().fromJson(params.getString("PARAM_JSON_OBJECT"), JsonObject.class),
                        params.getString("PARAM_API_TAG"),
                        params.getString("PARAM_NOTIF_TITLE"));
                break;
        }
    }

    /**
     * Shows status 2 and then sends a local broadcast whose action is apiTag, so only receivers in
     * this process registered for that exact action are notified. The intent carries no extras.
     */
    public final void broadcastSuccess(int notifId, String notiTitle, String desc, String apiTag) {
        service.showStatus(2, notifId, notiTitle, desc);

        Intent intent = new Intent(apiTag);
        LocalBroadcastManager.getInstance(service).sendBroadcast(intent);
    }

    /**
     * Status 3 is the error state in every send method; the id and title match those used for the
     * processing status 1.
     */
    public final void notifyError(int id, String title, String description) {
        service.showStatus(3, id, title, description);
    }
}
