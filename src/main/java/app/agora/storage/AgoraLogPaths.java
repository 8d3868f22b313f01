/*
 * Builds the absolute path of a log file named agora-rtc.log inside a "log" directory on external
 * storage, creating that directory when it is missing.
 */
package app.agora.storage;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class AgoraLogPaths {
    public static String getLogFilePath(Context context) {
        File logPath;

        // From KitKat on, the directory sits under the app's own external documents folder; older
        // releases use a folder named after the package at the external storage root.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            logPath = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS),
                    "log");
        } else {
            logPath = new File(Environment.getExternalStorageDirectory()
                    .getAbsolutePath() + java.io.File.separator
                    + context.getPackageName() + java.io.File.separator + "log");
            if (!logPath.exists()) {
                if (!logPath.mkdir()) {
                    logPath = null;
                }
            }
        }

        // Returns an empty string when the directory cannot be created, so callers must treat ""
        // as no log file.
        if (logPath != null && !logPath.exists()) {
            if (!logPath.mkdir()) {
                return "";
            }
        }

        File file = new File(logPath, "agora-rtc.log");

        return file.getAbsolutePath();
    }
}
