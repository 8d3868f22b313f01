/*
 * Contract between the messaging service and the object that turns incoming messages into
 * notifications.
 */
package app.push.message;

import co.valmera.app.cloudmessaging.handle.FcmMessagingService;

import com.google.firebase.messaging.RemoteMessage;

/**
 * What the messaging service asks: a received message is turned into the notification the service shows.
 */
public interface PushApi {
    /**
     * Must be called before onMessageReceived, which calls back into the attached service.
     */
    void attachService(FcmMessagingService service);

    void onMessageReceived(RemoteMessage message);
}
