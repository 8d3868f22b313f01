/*
 * Binds each attachment to a name row with an icon chosen from its format, plus an optional delete
 * control. A row tap shows that row's progress bar and calls download with an
 * AttachmentDownloadCallback for that holder. download streams the url to a cache file on a fresh
 * thread and reports back through the callback's left or right method. Both calls are posted to
 * the main thread through mainThread, because the callback works on the holder's views.
 */
package co.valmera.app.ui.common.freeresources.studymaterial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import app.ui.dialog.callback.TextEntryListener;
import app.ui.folders.AttachmentDownloadCallback;
import app.util.FileUtils;
import co.thor.nzuas.R;
import co.valmera.app.data.model.notices.history.Attachment;

/**
 * A folder's attachments: a tap downloads the file into the cache and opens it
 * (AttachmentDownloadCallback; a failed download opens the document's url in the PDF viewer);
 * the delete control goes to the listener.
 */
public class AttachmentDetailsAdapter extends RecyclerView.Adapter<AttachmentDetailsAdapter.ViewHolder> {

    public interface OnDeleteListener {
        void onDelete(Attachment attachment);
    }

    private final Context context;
    private final List<Attachment> attachments;
    private final OnDeleteListener deleteListener;
    /**
     * Bound to the main looper, so posted callbacks run on the UI thread whichever thread posts
     * them.
     */
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    public AttachmentDetailsAdapter(Context context, List<Attachment> attachments, OnDeleteListener deleteListener) {
        this.context = context;
        this.attachments = attachments;
        this.deleteListener = deleteListener;
    }

    public static Context getContext(AttachmentDetailsAdapter adapter) {
        return adapter.context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each holder keeps a reference to this adapter, which gives code holding only a holder a
        // way back to it.
        return new ViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_name_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Attachment attachment = attachments.get(position);
        holder.name.setText(attachment.getFileName());
        holder.icon.setVisibility(View.VISIBLE);
        // The format gets a leading dot before the lookup, so a format of pdf is looked up as
        // .pdf.
        holder.icon.setImageResource(FileUtils.iconForExtension("." + attachment.getFormat()));
        // With no listener, the delete control is hidden.
        holder.delete.setVisibility(deleteListener == null ? View.GONE : View.VISIBLE);
        holder.delete.setOnClickListener(v -> deleteListener.onDelete(attachment));
        holder.itemView.setOnClickListener(v -> {
            // The bar is shown here and never hidden in this class.
            holder.progressBar.setVisibility(View.VISIBLE);
            download(attachment, new AttachmentDownloadCallback(holder, attachment));
        });
    }

    @Override
    public int getItemCount() {
        return attachments.size();
    }

    /**
     * Fetches the attachment's url into cache/attachments on a background thread; the listener's
     * left callback gets the file's path, its right callback the failure.
     */
    public void download(Attachment attachment, TextEntryListener listener) {
        // Files land under cache/attachments by their file name, so an attachment with a name
        // already there overwrites the earlier file.
        File dir = new File(context.getCacheDir(), "attachments");
        File file = new File(dir, attachment.getFileName());
        new Thread(() -> {
            try {
                // The result of mkdirs is not checked; if the directory can't be made, opening the
                // FileOutputStream fails and the exception reaches the catch.
                dir.mkdirs();
                HttpURLConnection connection = (HttpURLConnection) new URL(attachment.getUrl()).openConnection();
                // Any status other than 200 is turned into an exception, so it ends in
                // onRightClicked with a message such as HTTP 404 and no file is written.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new java.io.IOException("HTTP " + connection.getResponseCode());
                }
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    // Copies in chunks of up to 8192 bytes until read returns -1 at end of stream.
                    // try-with-resources closes both streams, even when a read fails.
                    for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                }
                mainThread.post(() -> listener.onLeftClicked(file.getAbsolutePath()));
            } catch (Exception e) {
                // Catches every exception, so a bad url fails the same way as a network error. The
                // message passed on may be null.
                mainThread.post(() -> listener.onRightClicked(e.getMessage()));
            }
        }).start();
    }

    /**
     * Caches the row's views once per inflated row, so binding does no further lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final AttachmentDetailsAdapter adapter;
        public final ProgressBar progressBar;
        public final TextView name;
        public final ImageView icon;
        public final View delete;

        public ViewHolder(AttachmentDetailsAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            progressBar = itemView.findViewById(R.id.pb_row);
            name = itemView.findViewById(R.id.tv_row_name);
            icon = itemView.findViewById(R.id.iv_row_icon);
            delete = itemView.findViewById(R.id.iv_row_delete);
        }
    }
}
