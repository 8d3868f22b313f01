package app.util;

import android.app.ProgressDialog;
import android.content.Context;

import co.thor.nzuas.R;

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
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        return progressDialog;
    }
}
