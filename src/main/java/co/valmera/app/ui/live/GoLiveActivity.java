/*
 * Builds the live session view model from the application's data manager, a disposable container
 * owned by this activity, and a scheduler provider. It then observes three LiveData streams. The
 * status stream and the session response both feed showStatus, which records the latest status for
 * the button's click handler. The button sends a go-live or an end request depending on that
 * recorded status, and an initial status request starts the flow.
 */
package co.valmera.app.ui.live;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import app.livesession.LiveSessionViewModel;
import app.livesession.LiveSessionViewModelFactory;
import app.util.rx.SchedulerProvider;
import co.thor.nzuas.R;
import co.valmera.app.ValmeraApplication;
import co.valmera.app.ui.base.BaseActivity;
import io.reactivex.disposables.CompositeDisposable;

/**
 * A live session (PARAM_SESSION_ID) on LiveSessionViewModel: its status, and for the tutor the
 * control that takes it live or ends it. A student (PARAM_IS_STUDENT) sees the status only.
 */
public class GoLiveActivity extends BaseActivity {

    /**
     * Obtained through ViewModelProvider, so it is scoped to this activity and created by the
     * factory when none exists yet.
     */
    public LiveSessionViewModel viewModel;
    /**
     * Passed into the view model's factory and cleared in onDestroy.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public TextView statusView;
    public Button goLiveButton;
    /**
     * The last status shown, or null before the first one. Only the button's click handler reads
     * it.
     */
    private String status;

    /** Opens the live session; isScheduled when opened from a scheduled-class link, isTutor for the tutor's view (its links pass the user type 3). */
    public static Intent getInstance(Context context, Integer liveSessionId, boolean isScheduled, boolean isTutor) {
        // The student flag is stored inverted: isTutor true gives PARAM_IS_STUDENT false.
        return new Intent(context, GoLiveActivity.class)
                .putExtra("PARAM_SESSION_ID", liveSessionId)
                .putExtra("PARAM_IS_SCHEDULED", isScheduled)
                .putExtra("PARAM_IS_STUDENT", !isTutor);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_go_live);
        getActivityComponent().inject(this);
        viewModel = new ViewModelProvider(this, new LiveSessionViewModelFactory(
                ((ValmeraApplication) getApplication()).dataManager, disposables, new SchedulerProvider()))
                .get(LiveSessionViewModel.class);
        statusView = findViewById(R.id.tv_session_status);
        goLiveButton = findViewById(R.id.b_go_live);
        // -1 when the intent carries no session id. The lambdas below capture this value.
        int sessionId = getIntent().getIntExtra("PARAM_SESSION_ID", -1);
        // A missing student flag defaults to false, so the button is shown.
        goLiveButton.setVisibility(getIntent().getBooleanExtra("PARAM_IS_STUDENT", false) ? View.GONE : View.VISIBLE);
        // The second argument is true for any status other than "live", including null before the
        // first update. So the button requests going live, and ends the session only once the
        // status is "live".
        goLiveButton.setOnClickListener(v -> viewModel.toggleLiveSession(sessionId, !"live".equals(status)));

        viewModel.getStatusLiveData().observe(this, this::showStatus);
        viewModel.getLiveSessionLiveData().observe(this, response -> {
            // Responses whose data is null are ignored and leave the current status as it was.
            if (response.getData() != null) showStatus(response.getData().getStatus());
        });
        viewModel.getErrorLiveData().observe(this, message -> Toast.makeText(this, message, Toast.LENGTH_SHORT).show());
        // Runs after all observers are registered, so the first reply is not missed.
        viewModel.updateLiveSessionStatus(sessionId, null);
    }

    private void showStatus(String status) {
        // Stored before the views are updated. The next button tap sees exactly the status that is
        // shown.
        this.status = status;
        statusView.setText(status);
        // For example, "live" gives the end label; "scheduled" or null gives the go-live label.
        goLiveButton.setText("live".equals(status) ? R.string.live_session_end : R.string.live_session_go_live);
        // Only "ended" disables the button; every other status, including null, leaves it enabled.
        goLiveButton.setEnabled(!"ended".equals(status));
    }

    @Override
    protected void onDestroy() {
        // Disposes every subscription held in the container before the base teardown.
        disposables.clear();
        super.onDestroy();
    }
}
