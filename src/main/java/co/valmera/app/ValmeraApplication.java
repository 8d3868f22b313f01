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

import javax.inject.Inject;

/**
 * The application: builds the application component and is injected by it. The component's
 * Context is this application.
 */
public class ValmeraApplication extends Application {

    @Inject
    public DataManager dataManager;

    @Inject
    public ChatRepository chatRepository;

    @Inject
    public PlayerRepository playerRepository;

    /** Carries download events from PlayerRepository to the screens; set before the injection. */
    public final SocketEventRxBus socketEventRxBus = new SocketEventRxBus();

    public AppComponent component;

    /** Set while a deeplink waits for the home screen; the home presenter opens it once and clears it. */
    public static boolean pendingHomeDeeplink = true;

    /** A batch's deeplink opens at most once a run (app.batch.details.BatchDetailsPresenter). */
    public static boolean shouldShowDeeplink = true;

    /** Course store (area 14): an online course's survey deeplink opens at most once a run. */
    public static boolean canShowSurveyDeeplink = true;

    /** The application, for code that has no context of its own. */
    public static Context context;

    /** The ACTION of the last analytics event, sent as LAST_ACTION with the next one. */
    public static String lastAnalyticsAction = "";

    /** Chat (area 11): the conversation whose chat window is open (-1: none). */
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

    public AppComponent getComponent() {
        return component;
    }

    public SocketEventRxBus getSocketEventRxBus() {
        return socketEventRxBus;
    }
}
