/*
 * Plays a video and tracks watch time for courses. The play listener records the position playback
 * starts from and sends a single COUNT activity the first time it plays. The pause and complete
 * listeners add the span played since then to watchedMs. finish() sends a VIEW activity carrying
 * watchedMs and the current position. Both sends go through sendActivity, which starts
 * SubscriberUpdateService only for intents that carry PARAM_COURSE_ID.
 */
package co.valmera.app.ui.common.jwplayer;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.longtailvideo.jwplayer.JWPlayerView;
import com.longtailvideo.jwplayer.media.playlists.PlaylistItem;

import app.player.jwplayer.KeepScreenOnListener;
import app.player.jwplayer.PlayerPresenterProvider;
import app.player.jwplayer.PlayerView;
import app.util.AppConstants;
import co.thor.nzuas.R;
import co.valmera.app.data.model.jwplayer.SubscriberData;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.common.jwplayer.updatesubscriberservice.SubscriberUpdateService;

/**
 * Plays one video (PARAM_URL, or the JW Player media of PARAM_KEY) from PARAM_LAST_SEEK, keeping the
 * screen on while it plays (KeepScreenOnListener). The first commit gives this screen only a factory
 * and an injector for its presenter. A course's video (PARAM_COURSE_ID) has its watch activity sent
 * through SubscriberUpdateService: one view when it first plays, the watched duration and the last
 * position when the screen closes.
 */
public class JWPlayerActivity extends BaseActivity implements PlayerView {

    /**
     * The same key the service reads, so the two can't drift apart.
     */
    public static final String PARAM_SUBSCRIBER_DATA = SubscriberUpdateService.PARAM_SUBSCRIBER_DATA;

    public PlayerPresenterProvider<PlayerView> presenter;

    public JWPlayerView playerView;

    /**
     * Makes sure COUNT is sent once per screen, however often playback starts again.
     */
    private boolean counted;
    /**
     * Sum of played spans in milliseconds.
     */
    private long watchedMs;
    /**
     * Position in seconds where the current span began.
     */
    private double playingFrom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jwplayer);
        getActivityComponent().inject(this);
        presenter.attachView(this);

        playerView = findViewById(R.id.jwplayer_view);
        new KeepScreenOnListener(playerView, getWindow());
        playerView.addOnPlayListener(event -> {
            playingFrom = playerView.getPosition();
            if (!counted) {
                counted = true;
                sendActivity(AppConstants.ActivityType.COUNT.getValue(), 0);
            }
        });
        playerView.addOnPauseListener(event -> addWatched());
        playerView.addOnCompleteListener(event -> addWatched());

        Intent intent = getIntent();
        String url = intent.getStringExtra("PARAM_URL");
        String key = intent.getStringExtra("PARAM_KEY");
        // With no url, a key builds the JW Player HLS manifest address; with neither, the file
        // stays null.
        if (TextUtils.isEmpty(url) && !TextUtils.isEmpty(key)) {
            url = "https://cdn.jwplayer.com/manifests/" + key + ".m3u8";
        }
        playerView.load(new PlaylistItem.Builder()
                .file(url)
                .mediaId(key)
                .title(intent.getStringExtra("PARAM_TITLE"))
                .description(intent.getStringExtra("PARAM_DESC"))
                .image(intent.getStringExtra("PARAM_THUMBNAIL"))
                .build());
        // The extra is in milliseconds and seek takes seconds; for example 90000 becomes 90.0.
        playerView.seek(numberExtra("PARAM_LAST_SEEK") / 1000.0);
        playerView.play();
    }

    private void addWatched() {
        // For example, playing from 30.0 s and pausing at 75.5 s adds 45500 ms. A negative span,
        // after a backward seek, adds 0.
        watchedMs += Math.max(0, (long) ((playerView.getPosition() - playingFrom) * 1000));
    }

    /** An extra put as any number, or as a numeric string; 0 when absent. */
    private long numberExtra(String name) {
        Object value = getIntent().getExtras() != null ? getIntent().getExtras().get(name) : null;
        if (value instanceof Number) return ((Number) value).longValue();
        // isDigitsOnly is true for an empty string, hence the extra check. Signs and decimals are
        // not digits, so -5 or 1.5 given as text give 0.
        if (value instanceof String && TextUtils.isDigitsOnly((String) value) && !((String) value).isEmpty()) {
            return Long.parseLong((String) value);
        }
        return 0;
    }

    /** Sends a watch activity of a course's video to the backend in the background. */
    private void sendActivity(String activityType, long duration) {
        // Videos outside a course send nothing.
        if (!getIntent().hasExtra("PARAM_COURSE_ID")) return;
        String contentType = getIntent().getStringExtra("PARAM_CONTENT_TYPE");
        // Content type defaults to VIDEO. The last argument is the current position in
        // milliseconds.
        SubscriberData data = new SubscriberData((int) numberExtra("PARAM_COURSE_ID"), (int) numberExtra("PARAM_CONTENT_ID"),
                contentType != null ? contentType : AppConstants.ContentType.VIDEO.getValue(), activityType,
                duration, (long) (playerView.getPosition() * 1000));
        startService(new Intent(this, SubscriberUpdateService.class).putExtra(PARAM_SUBSCRIBER_DATA, data));
    }

    @Override
    protected void onResume() {
        super.onResume();
        playerView.onResume();
    }

    @Override
    protected void onPause() {
        playerView.onPause();
        super.onPause();
    }

    @Override
    public void finish() {
        // Playback is paused before the VIEW activity is built, so the position sent is where the
        // user left off.
        playerView.onPause();
        sendActivity(AppConstants.ActivityType.VIEW.getValue(), watchedMs);
        setResult(RESULT_OK);
        super.finish();
    }

    @Override
    protected void onDestroy() {
        playerView.onDestroy();
        presenter.onDetach();
        super.onDestroy();
    }
}
