/*
 * Plays one video in a WebView and measures how long the screen was in the foreground. onResume
 * notes the start and onPause adds the elapsed time. onDestroy, which comes after the last
 * onPause, packs the id, source, resource id and whole seconds into JSON and starts
 * YoutubeAnalyticsService with it before tearing the WebView down.
 */
package co.valmera.app.ui.tutor.batchdetails.resources.playvideo;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import co.thor.nzuas.R;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.tutor.batchdetails.resources.playvideo.youtubeanalytics.YoutubeAnalyticsService;

/**
 * Plays the YouTube video PARAM_VIDEO_ID in YouTube's embedded player. PARAM_SOURCE says where it
 * was opened from (batch, free, Course, Deeplink) and PARAM_SOURCE_ID which resource it is; as the
 * screen closes, the seconds it was watched go to YoutubeAnalyticsService.
 */
public class PlayVideoActivity extends BaseActivity {
    public static final String PARAM_VIDEO_ID = "PARAM_VIDEO_ID";
    public static final String PARAM_SOURCE = "PARAM_SOURCE";
    public static final String PARAM_SOURCE_ID = "PARAM_SOURCE_ID";

    public WebView playerView;
    public long shownSince;
    public long watchedMillis;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_video);
        playerView = findViewById(R.id.wv_player);
        playerView.getSettings().setJavaScriptEnabled(true);
        playerView.loadUrl("https://www.youtube.com/embed/" + getIntent().getStringExtra(PARAM_VIDEO_ID) + "?autoplay=1");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // elapsedRealtime keeps counting through sleep and isn't moved by wall-clock changes, so
        // the intervals stay correct.
        shownSince = SystemClock.elapsedRealtime();
    }

    @Override
    protected void onPause() {
        // Accumulates across every resume–pause pair: resumed at 10,000 ms and paused at 70,500 ms
        // adds 60,500.
        watchedMillis += SystemClock.elapsedRealtime() - shownSince;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        try {
            // Integer division drops the fraction, so 60,500 ms is sent as 60 seconds. A missing
            // source id goes as 0.
            JSONObject watched = new JSONObject()
                    .put("videoId", getIntent().getStringExtra(PARAM_VIDEO_ID))
                    .put("source", getIntent().getStringExtra(PARAM_SOURCE))
                    .put("sourceId", getIntent().getIntExtra(PARAM_SOURCE_ID, 0))
                    .put("watchedSeconds", watchedMillis / 1000);
            startService(new Intent(this, YoutubeAnalyticsService.class)
                    .putExtra(YoutubeAnalyticsService.PARAM_DATA, watched.toString()));
        } catch (JSONException e) {
            // A JSON error only skips the report; the WebView is still destroyed below.
            e.printStackTrace();
        }
        playerView.destroy();
        super.onDestroy();
    }
}
