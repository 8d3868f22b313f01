/*
 * Binds the helpers and interfaces that the background services and presenters take. The module
 * holds no state, and none of its methods is scoped. The first two methods construct a new
 * CompositeDisposable or SchedulerProvider on every request, so one presenter's disposing never
 * touches another's subscriptions. Each remaining method returns its argument unchanged under the
 * requested interface, so the instance's lifetime is set wherever the implementation is
 * constructed, not here. SendNoticeView requests, for example, receive the SendNoticePresenter
 * itself.
 */
package app.di.module;

import app.push.message.PushApi;
import app.push.message.PushRepository;
import app.push.token.TokenApi;
import app.push.token.TokenRepository;
import app.ui.splash.utm.UtmPresenter;
import app.ui.splash.utm.UtmPresenterContract;
import app.util.rx.SchedulerProvider;

import announcement.send.SendNoticePresenter;
import announcement.send.SendNoticeView;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import youtube.subscriber.YoutubeSubscriber;
import youtube.subscriber.YoutubeSubscriberPresenter;

/**
 * Bindings of the background services: the schedulers and disposables the presenters take, and
 * each service's presenter interface bound to its implementation.
 */
@Module
public class ServiceModule {

    /**
     * A fresh container on every request; a cached one would mix the subscriptions of separate
     * users and clear them all at once.
     */
    @Provides
    CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }

    /**
     * Also built new per request, so injected users never share a SchedulerProvider object.
     */
    @Provides
    SchedulerProvider provideSchedulerProvider() {
        return new SchedulerProvider();
    }

    @Provides
    SendNoticeView provideNoticeView(SendNoticePresenter presenter) {
        return presenter;
    }

    // Chat: the background sender of chat messages.
    @Provides
    app.ui.chat.send.SendChatMessagePresenter provideSendChatMessagePresenter(app.ui.chat.send.SendChatMessagePresenterImpl presenter) {
        return presenter;
    }

    // Uploads: the background poster of notices and homework with their attachments.
    @Provides
    app.ui.attachment.AttachmentUploadContract provideAttachmentUploadContract(app.ui.attachment.AttachmentUploadPresenter presenter) {
        return presenter;
    }

    @Provides
    TokenApi provideTokenApi(TokenRepository repository) {
        return repository;
    }

    @Provides
    PushApi providePushApi(PushRepository repository) {
        return repository;
    }

    // Watch activity and offline sync
    @Provides
    app.player.subscriber.SubscriberView provideSubscriberView(app.player.subscriber.SubscriberPresenter presenter) {
        return presenter;
    }

    @Provides
    UtmPresenterContract provideUtmPresenterContract(UtmPresenter presenter) {
        return presenter;
    }

    @Provides
    YoutubeSubscriberPresenter provideYoutubeSubscriberPresenter(YoutubeSubscriber presenter) {
        return presenter;
    }
}
