/*
 * Process-wide setup: onCreate stores the application in the static context, builds the dependency
 * component over AppModule, injects the repositories into this object, then starts
 * Universal-Image-Loader. Offline video rests on one lazily built ExoPlayer cache under the app's
 * files, shared by ExoPlayer's download manager, the app's DownloadManager and cache-backed data
 * sources. The synchronized getters make sure each of these is built only once. The static fields
 * hold state for the life of the process.
 */
package co.valmera.app;

import android.app.Application;
import android.content.Context;

import app.data.DataManager;
import app.di.component.AppComponent;
import app.di.component.AppComponentImpl2;
import app.di.module.AppModule;
import app.download.events.PlayerRepository;
import app.ui.chat.send.ChatRepository;

import co.valmera.app.data.model.chatV2.events.SocketEventRxBus;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import app.download.events.DownloadManager;

import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;
import java.util.concurrent.Executors;

import javax.inject.Inject;

/**
 * The application: builds the application component and is injected by it. The component's
 * Context is this application.
 */
public class ValmeraApplication extends Application {

    /**
     * This and the next two injected fields stay null until component.inject runs in onCreate, so
     * nothing may read them earlier.
     */
    @Inject
    public DataManager dataManager;

    @Inject
    public ChatRepository chatRepository;

    @Inject
    public PlayerRepository playerRepository;

    /** Carries download events from PlayerRepository to the screens; set before the injection. */
    public final SocketEventRxBus socketEventRxBus = new SocketEventRxBus();

    /**
     * Set in onCreate, which Android runs before any service's onCreate, so FcmMessagingService
     * and FcmInstanceIDService find it built when they call getComponent.
     */
    public AppComponent component;

    /** Set while a deeplink waits for the home screen; the home presenter opens it once and clears it. */
    public static boolean pendingHomeDeeplink = true;

    /** A batch's deeplink opens at most once a run (app.batch.details.BatchDetailsPresenter). */
    public static boolean shouldShowDeeplink = true;

    /** Course store: an online course's survey deeplink opens at most once a run. */
    public static boolean canShowSurveyDeeplink = true;

    /** The application, for code that has no context of its own. */
    public static Context context;

    /** The ACTION of the last analytics event, sent as LAST_ACTION with the next one. */
    public static String lastAnalyticsAction = "";

    /** Chat: the conversation whose chat window is open (-1: none). */
    public static int currentConversationId = -1;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        component = new AppComponentImpl2.Builder().setAppModule(new AppModule(this)).build();
        component.inject(this);
        // app.util.ViewUtils loads images through Universal-Image-Loader, which must be set up first.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }

    // Offline downloads: ExoPlayer's download manager over a cache in the app's files, made on first use,
    // and the app's tracker of its downloads (app.download.events.DownloadManager).
    private com.google.android.exoplayer2.offline.DownloadManager exoDownloadManager;
    private Cache downloadCache;
    private DownloadManager downloadManager;

    public PlayerRepository getPlayerRepository() {
        return playerRepository;
    }

    /**
     * Synchronized so that concurrent first callers build one manager; ExoPlayer allows only one
     * SimpleCache per folder at a time, so a second build over video_downloads would fail. Later
     * calls return the same instance.
     */
    public synchronized com.google.android.exoplayer2.offline.DownloadManager getExoDownloadManager() {
        if (exoDownloadManager == null) {
            DatabaseProvider database = new StandaloneDatabaseProvider(this);
            // NoOpCacheEvictor never evicts, so downloaded media stays in files/video_downloads
            // until it is removed.
            downloadCache = new SimpleCache(new File(getFilesDir(), "video_downloads"), new NoOpCacheEvictor(), database);
            // Downloads fetch through the plain upstream factory and are written into
            // downloadCache, and a fixed pool of two threads runs them.
            exoDownloadManager = new com.google.android.exoplayer2.offline.DownloadManager(this, database, downloadCache,
                    getDataSourceFactory(false), Executors.newFixedThreadPool(2));
        }
        return exoDownloadManager;
    }

    /**
     * Lazy like the ExoPlayer getter; it calls that getter while holding the same lock, which Java
     * permits because the monitor is reentrant.
     */
    public synchronized DownloadManager getDownloadManager() {
        if (downloadManager == null) {
            downloadManager = new DownloadManager(this, getDataSourceFactory(false), getExoDownloadManager());
        }
        return downloadManager;
    }

    /** The videos' data sources (http and local files); with fromDownloads, read through the downloads' cache first. */
    public DataSource.Factory getDataSourceFactory(boolean fromDownloads) {
        DataSource.Factory upstream = new DefaultDataSource.Factory(this, new DefaultHttpDataSource.Factory());
        // This early return lets getExoDownloadManager call getDataSourceFactory(false) while
        // building without coming back into itself.
        if (!fromDownloads) return upstream;
        // Called only to make sure downloadCache exists; otherwise the cache set below could still
        // be null.
        getExoDownloadManager();
        // Reads try the download cache first and fall back to upstream; a null write sink factory
        // makes the cache read-only. For example, a fully downloaded video plays from
        // video_downloads, while any other URI is fetched from upstream on every read and never
        // stored.
        return new CacheDataSource.Factory().setCache(downloadCache).setUpstreamDataSourceFactory(upstream)
                .setCacheWriteDataSinkFactory(null);
    }

    public AppComponent getComponent() {
        return component;
    }

    public SocketEventRxBus getSocketEventRxBus() {
        return socketEventRxBus;
    }
}
