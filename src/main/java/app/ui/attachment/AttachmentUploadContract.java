/*
 * Declares the send operations a presenter offers to the attachment upload service. Each takes a
 * notification id, a JSON payload, a broadcast tag and a title, and attachService supplies the
 * service those calls report progress to.
 */
package app.ui.attachment;

import co.valmera.app.ui.common.attachment.AttachmentUploadService;

import app.ui.base.PresenterContract;

import com.google.gson.JsonObject;

public interface AttachmentUploadContract extends PresenterContract {
    void sendNotice(int notifId, JsonObject object, String apiTag, String notiTitle);

    void sendNoticeWithId(int notifId, JsonObject object, String apiTag, String notiTitle, int id);

    void attachService(AttachmentUploadService uploadService);

    void addHomework(int notifId, JsonObject object, String apiTag, String notiTitle);

    void sendSmsNotice(int notifId, JsonObject object, String apiTag, String notiTitle);

    void updateHomework(int notifId, JsonObject object, String apiTag, String notiTitle);
}
