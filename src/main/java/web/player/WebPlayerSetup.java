/*
 * Builds and wires one web-based player. create assembles the event dispatcher, state holders,
 * playback and optional cast parts, configures the WebView, exposes bridge objects to page script,
 * and returns the controller that ties them together. Page events travel through the
 * JavascriptInterface relay onto a main-looper Handler and into the dispatcher, which feeds the
 * caller's callbacks and the registered observers. buildEventScript produces the script that
 * subscribes to player and plugin events and calls the bridges by the names create registers, so
 * the two must agree.
 */
package web.player;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.view.accessibility.CaptioningManager;
import android.webkit.WebView;

import com.google.android.gms.cast.framework.CastContext;
import com.longtailvideo.jwplayer.JWPlayerView;
import com.longtailvideo.jwplayer.cast.CastManager;
import com.longtailvideo.jwplayer.cast.CastProvider;
import com.longtailvideo.jwplayer.player.ExoPlayerSettings;

import media.player.internal.BuildFlags;
import media.player.internal.captions.CaptionsSettings;
import media.player.internal.config.ConfigStore;
import media.player.internal.config.PlayerConfig;
import media.player.internal.core.CastStateHolder;
import media.player.internal.core.PlayerCallbacks;
import media.player.internal.core.PlayerPreferences;
import media.player.internal.events.listeners.PlayerEventListener;
import media.player.internal.events.listeners.PlayerStateListener;
import media.player.internal.playback.MediaPlayerController;
import media.player.internal.playback.UserAgent;
import media.player.internal.playback.engine.PlaybackViewManager;
import media.player.internal.session.SessionState;
import media.player.internal.util.CastSupport;
import media.player.internal.util.DeviceInfo;
import media.player.internal.util.Feature;
import media.player.internal.util.WebPlayerBinder;
import web.bridge.CustomButtonBridge;
import media.player.internal.web.bridge.InitializationBridge;
import media.player.internal.web.bridge.PlayerEventDispatcher;
import web.bridge.PlayerEventRelay;
import media.player.internal.web.bridge.SafeRegionBridge;
import media.player.internal.web.client.PlayerChromeClient;
import media.player.internal.web.client.PlayerWebViewClient;
import media.player.internal.web.provider.ProviderRegistry;
import media.player.internal.web.provider.ProviderType;
import media.player.internal.web.provider.SdkRouter;
import media.player.internal.web.provider.WebPlayerProvider;
import media.services.api.base.common.ServicesAvailability;

import java.util.Locale;

public final class WebPlayerSetup {
    /**
     * Each name becomes a subscription whose handler is 'on' plus the name with its first letter
     * raised, and each resulting name must exist as a JavascriptInterface method on
     * PlayerEventRelay.
     */
    public static final String[] playerEventNames = new String[]{
            "ready", "setupError", "viewable", "playlist", "playlistItem", "playlistComplete",
            "bufferChange", "play", "pause", "buffer", "idle", "complete", "firstFrame", "warning",
            "error", "playbackRateChanged", "seek", "seeked", "time", "mute", "fullscreen", "levels",
            "levelsChanged", "visualQuality", "audioTracks", "audioTrackChanged", "captionsList",
            "captionsChanged", "controls", "displayClick", "beforePlay", "beforeComplete", "adClick",
            "adCompanions", "adComplete", "adSkipped", "adError", "adRequest", "adStarted",
            "adImpression", "adPlay", "adPause", "adTime", "adBreakStart", "adBreakEnd", "adMeta",
            "adViewableImpression", "adSchedule", "meta"};

    /**
     * Events of the related plugin, which buildPluginScript turns into names such as
     * onRelatedOpen; the sharing list below gives onSharingOpen and the like.
     */
    public static final String[] relatedEvents = new String[]{"open", "close", "play"};

    public static final String[] sharingEvents = new String[]{"open", "close", "click"};

    /**
     * Null until buildEventScript first runs; after that it is returned as is.
     */
    public static String cachedScript;

    /**
     * callbacks must implement both PlayerEventListener and PlayerStateListener, or the casts
     * below throw ClassCastException before the wiring is done.
     */
    @SuppressLint({"AddJavascriptInterface", "SetJavaScriptEnabled"})
    public static WebPlayerController create(Context context, PlayerConfig config, JWPlayerView playerView, WebView webView, JavascriptRunner scriptRunner, CustomButtonBridge customButtonBridge, PlayerCallbacks callbacks, ExoPlayerSettings exoPlayerSettings) {
        // Bound to the main looper whichever thread calls create, so relayed page events reach the
        // dispatcher on the main thread; many of the parts below receive this same Handler.
        Handler handler = new Handler(context.getMainLooper());
        PlayerEventDispatcher dispatcher = new PlayerEventDispatcher();
        PlayerEventRelay eventRelay = new PlayerEventRelay(handler, dispatcher);
        dispatcher.addEventListener((PlayerEventListener) callbacks);
        dispatcher.addStateListener((PlayerStateListener) callbacks);
        PlayerStateHolder stateHolder = new PlayerStateHolder(dispatcher, config);
        SessionState sessionState = new SessionState();
        ConfigStore configStore = new ConfigStore(context);
        // One runner serves both as CommandDispatcher's direct runner and as the evaluator behind
        // PlayerScriptCommands.
        CommandDispatcher commandDispatcher = new CommandDispatcher(scriptRunner, new PlayerScriptCommands(scriptRunner));
        PlaybackControls playbackControls = new PlaybackControls(commandDispatcher);
        CaptionsSettings captionsSettings;
        // CaptioningManager exists from API 19; on earlier devices null captions settings go to
        // the controller.
        if (Build.VERSION.SDK_INT >= 19) {
            captionsSettings = new CaptionsSettings((CaptioningManager) context.getSystemService("captioning"));
        } else {
            captionsSettings = null;
        }

        // No reference is kept, so whatever this monitor does has to be set up by its constructor
        // from the context and dispatcher.
        new SystemEventMonitor(context, dispatcher);
        CastStateHolder castStateHolder = new CastStateHolder();
        PlaybackStateObserver stateObserver = new PlaybackStateObserver();
        dispatcher.addEventHandler(stateObserver);
        PlaybackViewManager viewManager = new PlaybackViewManager(context, playerView, handler, stateHolder);
        MediaPlayerController mediaPlayerController = new MediaPlayerController(context, playerView, handler, stateHolder, exoPlayerSettings, dispatcher, viewManager);
        ProviderRegistry providerRegistry = new ProviderRegistry(ProviderType.PLAYER_PROVIDER);
        SdkRouter sdkRouter = new SdkRouter(handler, providerRegistry);
        boolean isTv = DeviceInfo.isTv();
        boolean servicesAvailable;
        if (ServicesAvailability.getInstance().isAvailable(context) == 0) {
            servicesAvailable = true;
        } else {
            servicesAvailable = false;
        }

        CastManager castManager;
        // Cast is set up only off TV, with the feature flag on, cast support present and the
        // availability check returning 0; otherwise castManager stays null and goes to the
        // provider and controller as null.
        if (!isTv && Feature.CHROMECAST.isEnabled(false) && CastSupport.isAvailable(context) && servicesAvailable) {
            CastContext castContext = CastContext.getSharedInstance(context);
            CastProvider castProvider = new CastProvider(config, castContext, stateHolder);
            castManager = new CastManager(context, stateHolder, playerView, castStateHolder, castProvider, callbacks.castOptions);
            // The cast provider goes into the same registry as the player provider, and the cast
            // manager starts receiving dispatcher events.
            providerRegistry.register(ProviderType.CAST_PROVIDER, castProvider);
            dispatcher.addEventHandler(castManager);
        } else {
            castManager = null;
        }

        WebPlayerProvider playerProvider = new WebPlayerProvider(handler, mediaPlayerController, dispatcher, config, sessionState, callbacks, castManager, !isTv);
        providerRegistry.register(ProviderType.PLAYER_PROVIDER, playerProvider);
        // Color 0 has zero alpha, so the WebView draws no background of its own behind the page.
        webView.setBackgroundColor(0);
        // Contents debugging is a process-wide static switch, so it affects every WebView in the
        // app; it is turned on only from API 19 in a debug or non-release build.
        if (Build.VERSION.SDK_INT >= 19 && (BuildFlags.debug || !BuildFlags.release)) {
            WebView.setWebContentsDebuggingEnabled(true);
            webView.getSettings().setUseWideViewPort(true);
        }

        // On API 18 and below the WebView is given cache mode 2 in place of its default.
        if (Build.VERSION.SDK_INT <= 18) {
            webView.getSettings().setCacheMode(2);
        }

        // Software layer on API 16, hardware layer otherwise
        int layerType;
        if (Build.VERSION.SDK_INT == 16) {
            layerType = 1;
        } else {
            layerType = 2;
        }

        webView.setLayerType(layerType, null);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUserAgentString(UserAgent.build(context));
        // Script in pages loaded from file URLs is not given access to other origins.
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        // On TV the WebView is kept out of focus, so focus moves past it.
        if (isTv) {
            webView.setFocusable(false);
            webView.setFocusableInTouchMode(false);
        }

        if (Build.VERSION.SDK_INT >= 17) {
            // Lets the page start media without a user tap; the setting exists from API 17.
            webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        }

        webView.setWebChromeClient(new PlayerChromeClient());
        PlayerWebViewClient webViewClient = new PlayerWebViewClient(context, callbacks);
        webView.setWebViewClient(webViewClient);
        InitializationBridge initializationBridge = new InitializationBridge(context);
        SafeRegionBridge safeRegionBridge = new SafeRegionBridge(handler);
        // These names are the globals page script sees; buildEventScript calls
        // WebPlayerEventHandler and InitializationHandler, so renaming one here means changing the
        // script text as well.
        webView.addJavascriptInterface(sdkRouter, "SDKRouter");
        webView.addJavascriptInterface(eventRelay, "WebPlayerEventHandler");
        webView.addJavascriptInterface(initializationBridge, "InitializationHandler");
        webView.addJavascriptInterface(safeRegionBridge, "SafeRegionHandler");
        webView.addJavascriptInterface(customButtonBridge, "CustomButtonHandler");
        PlayerExtras playerExtras = new PlayerExtras();
        PlayerOptions playerOptions = new PlayerOptions();
        // Gets the cached string from buildEventScript, so the script text is built only once
        // while the static field holds it.
        WebPlayerController controller = new WebPlayerController(context, handler, webView, playerView, config, dispatcher, stateHolder, sessionState, PlayerPreferences.fromContext(context), captionsSettings, webViewClient, castStateHolder, castManager, stateObserver, mediaPlayerController, providerRegistry, buildEventScript(), initializationBridge, safeRegionBridge, callbacks, configStore, scriptRunner, commandDispatcher, playbackControls, playerExtras, playerOptions);
        // Set after construction because the controller itself takes sessionState as an argument,
        // closing the loop between the two.
        sessionState.controller = controller;
        // Like the monitor above, this is created without keeping a reference; it receives the
        // WebView, controller, dispatcher and player provider.
        new WebPlayerBinder(webView, controller, dispatcher, playerProvider);
        return controller;
    }

    // Builds (once) the script that forwards every player event to WebPlayerEventHandler
    public static String buildEventScript() {
        String event;
        String handlerName;
        if (cachedScript == null) {
            StringBuilder builder = new StringBuilder();
            // Registered first, this hook tells InitializationHandler the player is ready,
            // separately from the relayed 'ready' that the loop adds.
            builder.append("playerInstance.on('ready', function(params) { InitializationHandler.onReady(); });");
            // Plugin hooks come before the main loop; related waits for 'relatedReady' and sharing
            // waits for 'ready'.
            builder.append(buildPluginScript("related", relatedEvents));
            builder.append(buildPluginScript("sharing", sharingEvents));
            String[] eventNames = playerEventNames;
            int eventCount = eventNames.length;
            for (int index = 0; index < eventCount; ++index) {
                event = eventNames[index];
                // Only the first character is raised, with Locale.US so the result doesn't depend
                // on the device locale; 'playbackRateChanged' gives onPlaybackRateChanged.
                handlerName = "on" + event.substring(0, 1).toUpperCase(Locale.US) + event.substring(1);
                builder.append("playerInstance.on('");
                builder.append(event);
                builder.append("', function(params) { WebPlayerEventHandler.");
                builder.append(handlerName);
                // Each hook sends the event object as a JSON string, for example
                // playerInstance.on('time', function(params) {
                // WebPlayerEventHandler.onTime(JSON.stringify(params)); });
                builder.append("(JSON.stringify(params)); });");
            }

            cachedScript = builder.toString();
        }

        return cachedScript;
    }

    public static String buildPluginScript(String pluginName, String[] events) {
        // For 'related' this is relatedPlugin, a script global assigned inside the hook without a
        // declaration.
        String pluginVariable = pluginName + "Plugin";
        // pluginName and every event name must be non-empty, since substring(0, 1) throws on an
        // empty string.
        String capitalizedName = pluginName.substring(0, 1).toUpperCase(Locale.US) + pluginName.substring(1);
        StringBuilder builder = new StringBuilder();
        String readyEvent;
        // The related plugin has its own ready event; any other plugin name waits for the player's
        // 'ready'.
        if (pluginName.equals("related")) {
            readyEvent = "relatedReady";
        } else {
            readyEvent = "ready";
        }

        builder.append("playerInstance.on('" + readyEvent + "', function(params) { ");
        builder.append(pluginVariable);
        builder.append(" = playerInstance.getPlugin('");
        builder.append(pluginName);
        // When getPlugin gives a falsy value, the if skips the body and no event hooks are
        // attached for that plugin.
        builder.append("'); if(");
        builder.append(pluginVariable);
        builder.append(") { ");
        int eventCount = events.length;

        for (int index = 0; index < eventCount; ++index) {
            String event = events[index];
            // The handler name joins both parts; 'sharing' with 'click' gives onSharingClick.
            String handlerName = "on" + capitalizedName + event.substring(0, 1).toUpperCase(Locale.US) + event.substring(1);
            builder.append(pluginVariable);
            builder.append(".on('");
            builder.append(event);
            builder.append("', function(params) { WebPlayerEventHandler.");
            builder.append(handlerName);
            builder.append("(JSON.stringify(params)); });");
        }

        // Closes both the if block and the ready callback opened above.
        builder.append("} });");
        return builder.toString();
    }
}
