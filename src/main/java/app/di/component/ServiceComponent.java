/*
 * Declares the Dagger component that supplies dependencies to the app's background services, with
 * one inject method per service type. Because it depends on AppComponent, the DataManager and
 * Context come from the application graph. ServiceModule and its companion modules provide the
 * presenters and views these services hold.
 */
package app.di.component;

import co.valmera.app.cloudmessaging.handle.FcmMessagingService;
import co.valmera.app.cloudmessaging.refreshtoken.FcmInstanceIDService;
import co.valmera.app.ui.common.attachment.AttachmentUploadService;
import co.valmera.app.ui.common.chat.SendChatMessageService;
import co.valmera.app.ui.common.jwplayer.updatesubscriberservice.SubscriberUpdateService;
import co.valmera.app.ui.common.splash.updateUtm.UtmUpdateService;
import co.valmera.app.ui.tutor.batchdetails.announcements.sendservice.SendNewNoticeService;
import co.valmera.app.ui.tutor.batchdetails.resources.playvideo.youtubeanalytics.YoutubeAnalyticsService;

import app.di.module.ServiceModule;

import dagger.Component;

@Component(
    dependencies = {AppComponent.class},
    modules = {ServiceModule.class})
public interface ServiceComponent {

    // Each method fills the injected members of the service passed in and returns nothing; the
    // service must call it before using those members.
    void injectChatService(SendChatMessageService sendChatMessageService);

    void injectNoticeService(SendNewNoticeService sendNewNoticeService);

    void injectFcmInstanceIdService(FcmInstanceIDService fcmInstanceIDService);

    void injectFcmMessagingService(FcmMessagingService fcmMessagingService);

    void injectAttachmentUploadService(AttachmentUploadService attachmentUploadService);

    void injectSubscriberUpdateService(SubscriberUpdateService subscriberUpdateService);

    void injectUtmUpdateService(UtmUpdateService utmUpdateService);

    void injectYoutubeAnalyticsService(YoutubeAnalyticsService youtubeAnalyticsService);

}
