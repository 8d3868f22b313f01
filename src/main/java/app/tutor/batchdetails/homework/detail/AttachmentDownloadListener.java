/*
 * Handles the two outcomes of a text-entry callback for one attachment row. The left callback
 * opens a local file at the given path. The right callback reports a failed download and opens the
 * attachment's URL in the PDF viewer instead. Both callbacks hide the row's progress bar.
 */
package app.tutor.batchdetails.homework.detail;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import co.valmera.app.data.model.notices.history.Attachment;
import co.valmera.app.ui.common.pdfview.PdfViewerActivity;
import co.valmera.app.ui.tutor.batchdetails.homework.detail.AttachmentsAdapter;

import app.ui.dialog.callback.TextEntryListener;
import app.util.FileUtils;

import java.io.File;

public class AttachmentDownloadListener implements TextEntryListener {
    public final AttachmentsAdapter.ViewHolder holder;
    public final Attachment attachment;

    public AttachmentDownloadListener(AttachmentsAdapter.ViewHolder holder, Attachment attachment) {
        this.holder = holder;
        this.attachment =attachment;
    }

    @Override
    public void onLeftClicked(String text) {
        // The text argument is used as a local file path, and the row view's context is used to
        // open it.
        FileUtils.openFile(holder.itemView.getContext(), new File(text));
        holder.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onRightClicked(String text) {
        Toast.makeText(holder.itemView.getContext(), "Download failed, try again", Toast.LENGTH_SHORT).show();
        holder.progressBar.setVisibility(View.GONE);
        //open view
        Intent i = new Intent(holder.itemView.getContext(), PdfViewerActivity.class);
        // The text argument is ignored here. The viewer gets the attachment's remote URL under the
        // PARAM_DOC_URL extra and is started from the row's context.
        i.putExtra("PARAM_DOC_URL", attachment.getUrl());
        holder.itemView.getContext().startActivity(i);
    }
}
