/*
 * Helpers for file attachments. They map an extension to an icon or a type check, build view
 * intents for local files through the app's FileProvider, enforce an upload size range, and copy a
 * picked content Uri into the cache directory.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import co.thor.nzuas.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class FileUtils {

    /**
     * Matches when the argument occurs inside a listed extension, case-sensitively, in the order
     * written, so both ".pdf" and "pdf" give the PDF icon. Both .m4a and .mp4 get the audio icon,
     * and anything unmatched gets the unknown-file icon.
     */
    public static int iconForExtension(String extension) {
        int icon;
        if (".txt".contains(extension)) {
            icon = R.drawable.ic_txt;
        } else if (".xlsx".contains(extension) || ".xls".contains(extension)) {
            icon = R.drawable.ic_excel;
        } else if (".ppt".contains(extension) || ".pptx".contains(extension)) {
            icon = R.drawable.ic_ppt;
        } else if (".doc".contains(extension) || ".docx".contains(extension)) {
            icon = R.drawable.ic_word;
        } else if (".pdf".contains(extension)) {
            icon = R.drawable.ic_pdf;
        } else if (".jpg".contains(extension) || ".jpeg".contains(extension) || ".png".contains(extension)) {
            icon = R.drawable.ic_image_orange;
        } else if (".m4a".contains(extension) || ".mp4".contains(extension)) {
            icon = R.drawable.ic_attachment_audio;
        } else {
            icon = R.drawable.ic_unknown_file;
        }
        return icon;
    }

    /**
     * Needs a non-null argument, since equalsIgnoreCase is called on it first. It accepts only the
     * dotted forms, in any case.
     */
    public static boolean isMediaExtension(String extension) {
        return extension.equalsIgnoreCase(".m4a") || ".m4a".equalsIgnoreCase(extension) ||
                extension.equalsIgnoreCase(".mp4") || ".mp4".equalsIgnoreCase(extension);
    }

    public static boolean isDocumentExtension(String extension) {
        return extension.equalsIgnoreCase(".doc") || extension.equalsIgnoreCase(".docx")
                || extension.equalsIgnoreCase(".ppt") || extension.equalsIgnoreCase(".pptx")
                || extension.equalsIgnoreCase(".xls") || extension.equalsIgnoreCase(".xlsx")
                || extension.equalsIgnoreCase(".pdf") || extension.equalsIgnoreCase(".txt");
    }

    /**
     * Accepts an exact dotted name in any case, or a case-sensitive substring of one, so "png" and
     * ".PNG" both pass.
     */
    public static boolean isImageExtension(String extension) {
        return extension.equalsIgnoreCase(".jpg") || extension.equalsIgnoreCase(".jpeg")
                || extension.equalsIgnoreCase(".png") || ".jpg".contains(extension) ||
                ".jpeg".contains(extension) || ".png".contains(extension);
    }

    /**
     * Accepts ".gif" in any case, or any case-sensitive substring of it such as "gif".
     */
    public static boolean isGifExtension(String extension) {
        return extension.equalsIgnoreCase(".gif") || ".gif".contains(extension);
    }

    public static void openFile(Context context, File file) {
        // The file must lie in a path the provider's configuration exposes, otherwise
        // getUriForFile throws IllegalArgumentException.
        Uri fileUri = FileProvider.getUriForFile(context, context.getString(R.string.valmera_provider_authority), file);
        // Read permission is granted so the viewer app can open the content Uri, and the MIME type
        // comes from the provider.
        Intent openIntent = new Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        openIntent.setDataAndType(fileUri, context.getContentResolver().getType(fileUri));
        if (openIntent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(openIntent);
        } else {
            Toast.makeText(context, "No app found to open the File.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds the same view intent as openFile but returns null when no app can handle it, so
     * callers must check for null.
     */
    public static Intent createOpenFileIntent(Context context, File file) {
        Uri fileUri = FileProvider.getUriForFile(context, context.getString(R.string.valmera_provider_authority), file);
        Intent openIntent = new Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        openIntent.setDataAndType(fileUri, context.getContentResolver().getType(fileUri));
        if (openIntent.resolveActivity(context.getPackageManager()) != null) {
            return openIntent;
        } else {
            return null;
        }
    }

    // Size must lie strictly between 1 KB and 40000 KB
    public static boolean isFileSizeAllowed(File file) {
        // Integer division rounds down. For example, 2047 bytes gives 1 and is rejected, 2048
        // gives 2 and is accepted, and 40960000 bytes gives 40000 and is rejected.
        long kb = file.length() / 1024;
        return kb > 1 && kb < 40000;
    }


    /** A file the user picked (a screen's Attach): copied into the app's cache under its own name. */
    public static File copyToCache(Context context, Uri uri) throws IOException {
        // Fallback name used when the provider returns no row for DISPLAY_NAME.
        String name = uri.getLastPathSegment();
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            // Column 0 is DISPLAY_NAME, the only column requested.
            if (cursor != null && cursor.moveToFirst()) name = cursor.getString(0);
        }
        // Keeps only the part after the last slash, so the copy always lands directly in the cache
        // directory.
        File file = new File(context.getCacheDir(), name.substring(name.lastIndexOf('/') + 1));
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            // REPLACE_EXISTING overwrites an earlier cached copy with the same name instead of
            // failing.
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return file;
    }
}
