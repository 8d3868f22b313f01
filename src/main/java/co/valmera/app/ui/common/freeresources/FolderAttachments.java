/*
 * Provides static helpers that work as a pair. pick opens the system content picker under
 * REQUEST_ATTACH, and the caller passes the returned Uri to upload from its own onActivityResult.
 * upload copies the content to a local file, shows progress and runs a FileUploader on a new
 * thread. Both listener outcomes are posted back to the UI thread, either as a call to the
 * consumer or as an error message.
 */
package co.valmera.app.ui.common.freeresources;

import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.util.function.Consumer;

import app.ui.dialog.callback.AttachmentListener;
import app.util.FileUploader;
import app.util.FileUtils;
import co.thor.nzuas.R;
import co.valmera.app.data.model.notices.history.Attachment;
import co.valmera.app.ui.base.BaseActivity;

/**
 * A folder screen's Attach, as the chat window's: the picked file is copied into the app's cache
 * under its own name and goes up off the main thread as the app's other uploads do (FileUploader);
 * the uploaded attachment comes back on the main thread, progress still showing, for the folder.
 */
public final class FolderAttachments {

    /**
     * A caller's onActivityResult must match this code, and it has to differ from the caller's
     * other request codes, such as 321 in MultilevelFolderDetailsActivity.
     */
    public static final int REQUEST_ATTACH = 351;

    private FolderAttachments() {
    }

    public static void pick(BaseActivity activity) {
        // Any MIME type is allowed. CATEGORY_OPENABLE limits the choices to content that can be
        // opened as a stream, which the copy in upload reads.
        activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT)
                .setType("*/*").addCategory(Intent.CATEGORY_OPENABLE), REQUEST_ATTACH);
    }

    public static void upload(BaseActivity activity, Uri uri, Consumer<Attachment> uploaded) {
        File file;
        // Any copy failure shows the generic error and returns before showProgress, so nothing is
        // left spinning.
        try {
            file = FileUtils.copyToCache(activity, uri);
        } catch (Exception e) {
            activity.onError(activity.getString(R.string.some_error));
            return;
        }
        activity.showProgress();
        FileUploader uploader = new FileUploader(file, "YOUR_UPLOAD_ID");
        uploader.setListener(new AttachmentListener() {
            @Override
            public void onAttachmentLoaded(Attachment attachment) {
                // Progress stays visible on success, so whoever handles the attachment must hide
                // it.
                activity.runOnUiThread(() -> uploaded.accept(attachment));
            }

            @Override
            public void onError(Exception e) {
                activity.runOnUiThread(() -> activity.onError(activity.getString(R.string.some_error)));
            }
        });
        // The upload runs off the main thread, and that is why both listener methods post through
        // runOnUiThread.
        new Thread(uploader::upload).start();
    }
}
