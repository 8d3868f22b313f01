package co.valmera.app.ui.live;

import android.content.Context;
import android.content.Intent;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; no injector sets anything on it yet.
public class GoLiveActivity extends BaseActivity {

    /** Opens the live session; isScheduled when opened from a scheduled-class link, isStudent for a student's view. */
    public static Intent getInstance(Context context, Integer liveSessionId, boolean isScheduled, boolean isStudent) {
        return new Intent(context, GoLiveActivity.class)
                .putExtra("PARAM_SESSION_ID", liveSessionId)
                .putExtra("PARAM_IS_SCHEDULED", isScheduled)
                .putExtra("PARAM_IS_STUDENT", isStudent);
    }
}
