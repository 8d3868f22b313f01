/*
 * Callback receiving a loaded Attachment, or the exception when loading fails.
 */
package app.ui.dialog.callback;

import co.valmera.app.data.model.notices.history.Attachment;

public interface AttachmentListener {

    void onAttachmentLoaded(Attachment attachment);

    void onError(Exception e);
}
