/*
 * Reacts to the two outcomes of fetching one attachment shown in a list row, using the row's
 * adapter for a Context. onLeftClicked opens the file at the given path, and onRightClicked
 * reports a failed download and opens the attachment's remote URL in PdfViewerActivity. Both hide
 * the row's progress bar.
 */
package app.ui.folders;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import co.valmera.app.data.model.notices.history.Attachment;
import co.valmera.app.ui.common.freeresources.studymaterial.AttachmentDetailsAdapter;
import co.valmera.app.ui.common.pdfview.PdfViewerActivity;

import app.ui.dialog.callback.TextEntryListener;
import app.util.FileUtils;

import java.io.File;

public class AttachmentDownloadCallback implements TextEntryListener {

    public final AttachmentDetailsAdapter.ViewHolder holder;
    public final Attachment attachment;

    public AttachmentDownloadCallback(AttachmentDetailsAdapter.ViewHolder holder, Attachment attachment) {
        this.holder = holder;
        this.attachment = attachment;
    }

    @Override
    public void onLeftClicked(String str) {
        // The string argument is used directly as a local file path.
        FileUtils.openFile(AttachmentDetailsAdapter.getContext(this.holder.adapter), new File(str));
        holder.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onRightClicked(String str) {
        Toast.makeText(AttachmentDetailsAdapter.getContext(this.holder.adapter), "Download failed, try again", Toast.LENGTH_SHORT).show();
        holder.progressBar.setVisibility(View.GONE);
        // fall back to viewing the document from its URL
        Intent intent = new Intent(AttachmentDetailsAdapter.getContext(this.holder.adapter), PdfViewerActivity.class);
        // The viewer gets the attachment's URL, not the string argument, which this method does
        // not use.
        intent.putExtra("PARAM_DOC_URL", attachment.getUrl());
        AttachmentDetailsAdapter.getContext(this.holder.adapter).startActivity(intent);
    }
}
