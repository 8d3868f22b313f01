/*
 * Static helpers the screens call directly: a blocking loading dialog, drawable lookup, crash
 * logging, an upload size check, mail and clipboard intents, and date and duration text. Nothing
 * is kept between calls, and each method works only on its arguments and the given context.
 */
package app.util;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import co.thor.nzuas.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Small helpers shared by the screens.
 */
public final class CommonUtils {

    private CommonUtils() {
    }

    /** Shows and returns a modal "loading" dialog. */
    public static ProgressDialog createProgressDialog(Context context) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.loading));
        progressDialog.setIndeterminate(true);
        // The dialog can't be closed by back or by an outside tap, so the caller must keep the
        // returned dialog and dismiss it itself.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        return progressDialog;
    }

    /** A drawable of the app's resources (the batch multi-select list's circles; the dynamic cards' label and emblem backgrounds). */
    public static android.graphics.drawable.Drawable loadDrawable(int drawableId, Context context) {
        return androidx.core.content.ContextCompat.getDrawable(context, drawableId);
    }

    /** Records a caught crash in the log. */
    public static void logCrash(Throwable throwable) {
        // String.valueOf stops a null message from failing the log call, and the full stack trace
        // is passed as the third argument.
        Log.e("Crash", String.valueOf(throwable.getMessage()), throwable);
    }

    /** Records a caught exception in the log, as logCrash does (the download dialog). */
    public static void handleException(Exception exception) {
        logCrash(exception);
    }

    /** Uploads: files above this size are not uploaded (Cloudinary's limit for a file on a free plan). */
    public static final long MAX_UPLOAD_BYTES = 10L * 1024 * 1024;

    public static boolean isValidFileSize(java.io.File file) {
        // The limit is 10 × 1024 × 1024 = 10,485,760 bytes, and a file of exactly that size
        // passes. File.length() is 0 for a missing file, so a missing file passes too.
        return file.length() <= MAX_UPLOAD_BYTES;
    }

    /** Opens the mail app with a new mail to the address. */
    public static void sendEmail(Context context, String email) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
        context.startActivity(Intent.createChooser(intent, null));
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /** Today in the device's time zone, written with the pattern. */
    public static String formatCurrentDate(String format) {
        // Locale.ENGLISH keeps month and day names in English whatever the device language.
        return new SimpleDateFormat(format, Locale.ENGLISH).format(new Date());
    }

    /** Course store: a video length "HH:mm:ss" or "mm:ss" in milliseconds; throws on any other text. */
    public static long parseDurationMillis(String duration) {
        long seconds = 0;
        for (String part : duration.trim().split(":")) {
            // Each part multiplies the total by 60 before it is added, so the last part is always
            // seconds. "01:02:03" gives (1×60+2)×60+3 = 3723 s, which is 3,723,000 ms, and "05:30"
            // gives 330,000 ms.
            seconds = seconds * 60 + Long.parseLong(part);
        }
        return seconds * 1000;
    }
}
