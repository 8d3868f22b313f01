/*
 * Binds each attachment to a shared name row, picks its icon from the file format and hides the
 * row's delete icon. A tap shows the row's progress bar and downloads the file on a new thread
 * into the app cache. The result or the error message is posted back to the main thread, to an
 * AttachmentDownloadListener made for that row and attachment.
 */
package co.valmera.app.ui.tutor.batchdetails.homework.detail;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import app.tutor.batchdetails.homework.detail.AttachmentDownloadListener;
import app.util.FileUtils;
import co.thor.nzuas.R;
import co.valmera.app.data.model.notices.history.Attachment;

/**
 * A homework's attachments: a tap downloads the file into the cache and hands it to an
 * AttachmentDownloadListener (opened when it came, the PDF viewer on its url when not).
 */
public class AttachmentsAdapter extends RecyclerView.Adapter<AttachmentsAdapter.ViewHolder> {

    private final Context context;
    private final List<Attachment> attachments;
    /**
     * Results go back through this handler to the UI thread, because the listener is given the
     * row's holder.
     */
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    public AttachmentsAdapter(Context context, List<Attachment> attachments) {
        this.context = context;
        this.attachments = attachments;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_name_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Attachment attachment = attachments.get(position);
        holder.name.setText(attachment.getFileName());
        holder.itemView.findViewById(R.id.iv_row_delete).setVisibility(View.GONE);
        android.widget.ImageView icon = holder.itemView.findViewById(R.id.iv_row_icon);
        // The format comes without a dot, so one is added: format pdf becomes .pdf.
        icon.setImageResource(FileUtils.iconForExtension("." + attachment.getFormat()));
        holder.itemView.setOnClickListener(v -> {
            holder.progressBar.setVisibility(View.VISIBLE);
            download(attachment, new AttachmentDownloadListener(holder, attachment));
        });
    }

    @Override
    public int getItemCount() {
        return attachments.size();
    }

    private void download(Attachment attachment, AttachmentDownloadListener listener) {
        // Files are saved in cache/attachments under the attachment's own file name, so
        // downloading the same name again overwrites the earlier file.
        File dir = new File(context.getCacheDir(), "attachments");
        File file = new File(dir, attachment.getFileName());
        new Thread(() -> {
            try {
                dir.mkdirs();
                HttpURLConnection connection = (HttpURLConnection) new URL(attachment.getUrl()).openConnection();
                // Any status but 200 becomes an exception, so a 404 reaches onRightClicked with
                // the message HTTP 404.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new java.io.IOException("HTTP " + connection.getResponseCode());
                }
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    // Copies up to 8192 bytes at a time; read returns -1 at the end of the stream,
                    // which ends the loop.
                    for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                }
                mainThread.post(() -> listener.onLeftClicked(file.getAbsolutePath()));
            } catch (Exception e) {
                mainThread.post(() -> listener.onRightClicked(e.getMessage()));
            }
        }).start();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ProgressBar progressBar;
        public final TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.pb_row);
            name = itemView.findViewById(R.id.tv_row_name);
        }
    }
}
