/*
 * Bridges Firebase Cloud Messaging to the app. onCreate injects the PushApi presenter from the
 * application's component, attaches this service to it and registers the messages channel. Each
 * received message goes to the presenter, which can call showNotification to post it. New tokens
 * are handed to FcmInstanceIDService as an intent extra.
 */
package co.valmera.app.cloudmessaging.handle;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;

import co.thor.nzuas.R;
import co.valmera.app.ValmeraApplication;
import co.valmera.app.cloudmessaging.refreshtoken.FcmInstanceIDService;
import co.valmera.app.ui.common.splash.KSplashActivity;

import app.di.component.ServiceComponentImpl;
import app.di.module.ServiceModule;
import app.push.message.PushApi;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

/**
 * Firebase Cloud Messaging's entry: a received message is shown as a notification (its presenter picks the title and
 * text), whose tap opens the app with the message's data; a new token goes to FcmInstanceIDService.
 */
public class FcmMessagingService extends FirebaseMessagingService {

    public static final String CHANNEL = "messages";

    public PushApi presenter;

    private static int lastId;

    @Override
    public void onCreate() {
        super.onCreate();
        ServiceComponentImpl.builder()
                .setServiceModule(new ServiceModule())
                .setAppComponent(((ValmeraApplication) getApplication()).getComponent())
                .build()
                .injectFcmMessagingService(this);
        // Attached only after injection, because presenter is null until then.
        presenter.attachService(this);
        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(
                new NotificationChannel(CHANNEL, getString(R.string.messages_channel), NotificationManager.IMPORTANCE_HIGH));
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        presenter.onMessageReceived(message);
    }

    @Override
    public void onNewToken(String token) {
        // The token travels as the PARAM_TOKEN extra; FcmInstanceIDService passes it on to its own
        // presenter.
        startService(new Intent(this, FcmInstanceIDService.class).putExtra(FcmInstanceIDService.PARAM_TOKEN, token));
    }

    public void showNotification(String title, String body, Map<String, String> data) {
        // The fresh id serves as both notification id and PendingIntent request code, so
        // FLAG_UPDATE_CURRENT never overwrites an earlier notification's intent: the first message
        // gets 1 and the second gets 2, and each opens with its own data.
        int id = ++lastId;
        Intent open = new Intent(this, KSplashActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Every data pair becomes a string extra for the splash screen; with empty data the tap
        // simply opens the app.
        for (Map.Entry<String, String> entry : data.entrySet()) {
            open.putExtra(entry.getKey(), entry.getValue());
        }
        Notification notification = new Notification.Builder(this, CHANNEL)
                .setSmallIcon(R.drawable.ic_logo)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(this, id, open,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                .build();
        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).notify(id, notification);
    }
}
