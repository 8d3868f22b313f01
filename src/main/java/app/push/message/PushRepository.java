/*
 * Receives push messages for the messaging service and turns each one into a title, a body and its
 * data map, then asks the attached service to show them. attachService must run first, because
 * onMessageReceived calls back into the stored service.
 */
package app.push.message;

import android.text.TextUtils;

import co.valmera.app.cloudmessaging.handle.FcmMessagingService;
import co.valmera.app.ui.base.BasePresenter;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import com.google.firebase.messaging.RemoteMessage;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;

import javax.inject.Inject;

public class PushRepository extends BasePresenter implements PushApi {

    private FcmMessagingService service;

    @Inject
    public PushRepository(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void attachService(FcmMessagingService service) {
        this.service = service;
    }

    /**
     * The title and text come from the message's notification part, else from its data ("title", "body"); a message
     * with neither shows nothing. The data goes with the notification to the screen its tap opens.
     */
    @Override
    public void onMessageReceived(RemoteMessage message) {
        Map<String, String> data = message.getData();
        RemoteMessage.Notification notification = message.getNotification();
        // A notification part wins even when its title or body is null, and the data keys are read
        // only for data-only messages. Example: data {"title": "Quiz"} with no notification part
        // gives title "Quiz" and body null, and that message is still shown.
        String title = notification != null ? notification.getTitle() : data.get("title");
        String body = notification != null ? notification.getBody() : data.get("body");
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(body)) {
            return;
        }
        service.showNotification(title, body, data);
    }
}
