/*
 * Implements ServiceComponent by wiring a three-step chain for each service, all built once in
 * initialize: a presenter factory, a memoized module binding over it, and a MembersInjector that
 * hands that binding to the service. Each of the eight presenter factories receives the same three
 * providers. The first is a DataManager bridged from the parent AppComponent; the other two are a
 * scheduler provider and a CompositeDisposable provider from SchedulerModule and RxModule. The
 * subscriber presenter also receives a bridged Context. The public inject methods only forward to
 * the matching injector. Components are built through Builder, which requires both a ServiceModule
 * and an AppComponent.
 */
package app.di.component;

import android.content.Context;

import co.valmera.app.cloudmessaging.handle.FcmMessagingService;
import co.valmera.app.cloudmessaging.refreshtoken.FcmInstanceIDService;
import co.valmera.app.ui.common.attachment.AttachmentUploadService;
import co.valmera.app.ui.common.chat.SendChatMessageService;
import co.valmera.app.ui.common.jwplayer.updatesubscriberservice.SubscriberUpdateService;
import co.valmera.app.ui.common.splash.updateUtm.UtmUpdateService;
import co.valmera.app.ui.tutor.batchdetails.announcements.sendservice.SendNewNoticeService;
import co.valmera.app.ui.tutor.batchdetails.resources.playvideo.youtubeanalytics.YoutubeAnalyticsService;

import app.di.module.ServiceModule;
import app.di.module.AttachmentUploadModule;
import app.di.module.RxModule;
import app.di.module.SchedulerModule;
import app.di.module.TokenModule;
import app.di.module.PushModule;
import app.di.module.ChatPresenterModule;
import app.di.module.NoticeModule;
import app.di.module.SubscriberModule;
import app.di.module.UtmModule;
import app.di.module.YoutubeModule;
import app.ui.chat.send.SendChatMessagePresenterImpl_Factory;
import app.ui.chat.send.SendChatMessageService_MembersInjector;
import app.ui.chat.send.SendChatMessagePresenterImpl;
import app.ui.chat.send.SendChatMessagePresenter;
import announcement.send.SendNoticePresenter_Factory;
import announcement.send.SendNoticePresenter;
import announcement.send.SendNoticeView;
import announcement.send.SendNoticeService_MembersInjector;
import app.ui.attachment.AttachmentUploadPresenterFactory;
import app.ui.attachment.AttachmentUploadPresenter;
import app.ui.attachment.AttachmentUploadContract;
import app.ui.attachment.AttachmentUploadServiceInjector;
import app.player.subscriber.SubscriberPresenter;
import app.player.subscriber.SubscriberPresenterFactory;
import app.player.subscriber.SubscriberPresenterInjector;
import app.player.subscriber.SubscriberServiceInjector;
import app.player.subscriber.SubscriberView;
import app.ui.splash.utm.UtmPresenter;
import app.ui.splash.utm.UtmPresenter_Factory;
import app.ui.splash.utm.UtmUpdateServiceMembersInjector;
import app.ui.splash.utm.UtmPresenterContract;
import youtube.subscriber.YoutubeSubscriberPresenter;
import youtube.subscriber.YoutubeSubscriber;
import youtube.subscriber.YoutubeSubscriberFactory;
import youtube.subscriber.YoutubeAnalyticsServiceMembersInjector;
import app.push.message.PushApi;
import app.push.message.PushRepository;
import app.push.message.PushRepositoryFactory;
import app.push.message.FcmMessagingService_MembersInjector;
import app.push.token.TokenApi;
import app.push.token.TokenRepository;
import app.push.token.TokenRepositoryFactory;
import app.push.token.FcmInstanceIDService_MembersInjector;
import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ServiceComponentImpl implements ServiceComponent {
  /**
   * Bridges to AppComponent.getApplicationGraph on every get and adds no caching of its own.
   */
  public Provider<DataManager> dataManagerProvider;

  /**
   * Passed to all eight factories without DoubleCheck, so whether presenters share one scheduler
   * provider depends on SchedulerModule.
   */
  public Provider<SchedulerProvider> schedulerProvider;

  /**
   * Also passed to all eight factories unwrapped, so whether presenters share one
   * CompositeDisposable depends on RxModule's provider.
   */
  public Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * Output of an unscoped factory; services never receive it directly, only through the memoized
   * sendChatMessagePresenterProvider.
   */
  public Provider<SendChatMessagePresenterImpl> sendChatMessagePresenterImplProvider;

  public Provider<SendChatMessagePresenter> sendChatMessagePresenterProvider;

  public MembersInjector<SendChatMessageService> sendChatMessageServiceMembersInjector;

  public Provider<SendNoticePresenter> sendNoticePresenterProvider;

  public Provider<SendNoticeView> sendNoticeViewProvider;

  public MembersInjector<SendNewNoticeService> sendNewNoticeServiceMembersInjector;

  public Provider<TokenRepository> tokenRepositoryProvider;

  public Provider<TokenApi> tokenApiProvider;

  public MembersInjector<FcmInstanceIDService> fcmInstanceIDServiceMembersInjector;

  public Provider<PushRepository> pushRepositoryProvider;

  public Provider<PushApi> pushApiProvider;

  public MembersInjector<FcmMessagingService> fcmMessagingServiceMembersInjector;

  public Provider<AttachmentUploadPresenter> attachmentUploadPresenterProvider;

  public Provider<AttachmentUploadContract> attachmentUploadContractProvider;

  public MembersInjector<AttachmentUploadService> attachmentUploadServiceMembersInjector;

  public Provider<Context> contextProvider;

  /**
   * The only members injector in this class built from a real provider rather than noOp; it
   * supplies the bridged Context to each SubscriberPresenter.
   */
  public MembersInjector<SubscriberPresenter> subscriberPresenterMembersInjector;

  public Provider<SubscriberPresenter> subscriberPresenterProvider;

  public Provider<SubscriberView> subscriberViewProvider;

  public MembersInjector<SubscriberUpdateService> subscriberUpdateServiceMembersInjector;

  public Provider<UtmPresenter> utmPresenterProvider;

  public Provider<UtmPresenterContract> utmPresenterContractProvider;

  public MembersInjector<UtmUpdateService> utmUpdateServiceMembersInjector;

  public Provider<YoutubeSubscriberPresenter> youtubeSubscriberPresenterProvider;

  public Provider<YoutubeSubscriber> youtubeSubscriberProvider;

  public MembersInjector<YoutubeAnalyticsService> youtubeAnalyticsServiceMembersInjector;

  public ServiceComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The eight service chains do not depend on each other. Inside each chain, the factory must be
   * assigned before its DoubleCheck wrapper, and the wrapper before the members injector, because
   * each step reads the field set by the step before it.
   */
  public final void initialize(final Builder builder) {
    // Assigned first because every presenter factory below takes it; it defers the call to the
    // parent component until its first get.
    this.dataManagerProvider = new AppDataManagerProvider(builder.appComponent);
    this.schedulerProvider = SchedulerModule.provideSchedulerProvider(builder.serviceModule);
    this.compositeDisposableProvider = RxModule.provideCompositeDisposable(builder.serviceModule);
    // With noOp, nothing is injected after the constructor receives the DataManager, scheduler and
    // CompositeDisposable providers.
    this.sendChatMessagePresenterImplProvider =
        SendChatMessagePresenterImpl_Factory.create(
            MembersInjectors.<SendChatMessagePresenterImpl>noOp(),
            dataManagerProvider,
            schedulerProvider,
            compositeDisposableProvider);
    // DoubleCheck makes this a single presenter per component. Every SendChatMessageService
    // injected through this component therefore shares one presenter, together with the
    // DataManager and CompositeDisposable it was built with.
    this.sendChatMessagePresenterProvider =
        DoubleCheck.provider(
            ChatPresenterModule.provideSendChatMessagePresenter(
                builder.serviceModule, sendChatMessagePresenterImplProvider));
    this.sendChatMessageServiceMembersInjector =
        SendChatMessageService_MembersInjector.create(sendChatMessagePresenterProvider);
    // Follows the chat chain: an unscoped presenter, a memoized NoticeModule view built from it,
    // then the service injector.
    this.sendNoticePresenterProvider =
        SendNoticePresenter_Factory.create(
            MembersInjectors.<SendNoticePresenter>noOp(),
            dataManagerProvider,
            schedulerProvider,
            compositeDisposableProvider);
    this.sendNoticeViewProvider =
        DoubleCheck.provider(
            NoticeModule.provideNoticeView(builder.serviceModule, sendNoticePresenterProvider));
    this.sendNewNoticeServiceMembersInjector =
        SendNoticeService_MembersInjector.create(sendNoticeViewProvider);
    // The token and push chains follow the same steps. The FCM services receive the memoized
    // TokenApi and PushApi bindings, not the repositories themselves.
    this.tokenRepositoryProvider =
        TokenRepositoryFactory.create(
            MembersInjectors.<TokenRepository>noOp(),
            dataManagerProvider,
            schedulerProvider,
            compositeDisposableProvider);
    this.tokenApiProvider =
        DoubleCheck.provider(
            TokenModule.provideTokenApi(builder.serviceModule, tokenRepositoryProvider));
    this.fcmInstanceIDServiceMembersInjector =
        FcmInstanceIDService_MembersInjector.create(tokenApiProvider);
    this.pushRepositoryProvider =
        PushRepositoryFactory.create(
            MembersInjectors.<PushRepository>noOp(),
            dataManagerProvider,
            schedulerProvider,
            compositeDisposableProvider);
    this.pushApiProvider =
        DoubleCheck.provider(
            PushModule.providePushApi(builder.serviceModule, pushRepositoryProvider));
    this.fcmMessagingServiceMembersInjector =
        FcmMessagingService_MembersInjector.create(pushApiProvider);
    // Here the module binding exposes the presenter as an AttachmentUploadContract, which is what
    // the upload service receives.
    this.attachmentUploadPresenterProvider =
        AttachmentUploadPresenterFactory.create(
            MembersInjectors.<AttachmentUploadPresenter>noOp(),
            dataManagerProvider,
            schedulerProvider,
            compositeDisposableProvider);
    this.attachmentUploadContractProvider =
        DoubleCheck.provider(
            AttachmentUploadModule.provideAttachmentUploadContract(
                builder.serviceModule, attachmentUploadPresenterProvider));
    this.attachmentUploadServiceMembersInjector =
        AttachmentUploadServiceInjector.create(attachmentUploadContractProvider);
    // Must be assigned before the next line reads it; the subscriber members injector is its only
    // consumer in this component.
    this.contextProvider = new ContextProvider(builder.appComponent);
    this.subscriberPresenterMembersInjector = SubscriberPresenterInjector.create(contextProvider);
    // Unlike the other factories, this one receives a real members injector, so the subscriber
    // presenter has its Context-dependent members set as well as its three constructor providers.
    this.subscriberPresenterProvider =
        SubscriberPresenterFactory.create(
            subscriberPresenterMembersInjector,
            dataManagerProvider,
            schedulerProvider,
            compositeDisposableProvider);
    this.subscriberViewProvider =
        DoubleCheck.provider(
            SubscriberModule.provideSubscriberView(builder.serviceModule, subscriberPresenterProvider));
    this.subscriberUpdateServiceMembersInjector =
        SubscriberServiceInjector.create(subscriberViewProvider);
    this.utmPresenterProvider =
        UtmPresenter_Factory.create(
            MembersInjectors.<UtmPresenter>noOp(),
            dataManagerProvider,
            schedulerProvider,
            compositeDisposableProvider);
    // The UTM presenter is exposed to UtmUpdateService through the memoized UtmPresenterContract
    // binding.
    this.utmPresenterContractProvider =
        DoubleCheck.provider(UtmModule.provideUtmPresenterContract(builder.serviceModule, utmPresenterProvider));
    this.utmUpdateServiceMembersInjector =
        UtmUpdateServiceMembersInjector.create(utmPresenterContractProvider);
    // Assigned before youtubeSubscriberPresenterProvider, the reverse of the field order, because
    // the presenter binding is built from it.
    this.youtubeSubscriberProvider =
        YoutubeSubscriberFactory.create(
            MembersInjectors.<YoutubeSubscriber>noOp(),
            dataManagerProvider,
            schedulerProvider,
            compositeDisposableProvider);
    this.youtubeSubscriberPresenterProvider =
        DoubleCheck.provider(
            YoutubeModule.provideYoutubeSubscriberPresenter(
                builder.serviceModule, youtubeSubscriberProvider));
    this.youtubeAnalyticsServiceMembersInjector =
        YoutubeAnalyticsServiceMembersInjector.create(youtubeSubscriberPresenterProvider);
  }

  /**
   * Every injector here reads a DoubleCheck provider, so two instances of the same service
   * injected by this component receive the same presenter or view object.
   */
  @Override
  public void injectChatService(SendChatMessageService service) {
    sendChatMessageServiceMembersInjector.injectMembers(service);
  }

  @Override
  public void injectNoticeService(SendNewNoticeService service) {
    sendNewNoticeServiceMembersInjector.injectMembers(service);
  }

  @Override
  public void injectFcmInstanceIdService(FcmInstanceIDService service) {
    fcmInstanceIDServiceMembersInjector.injectMembers(service);
  }

  @Override
  public void injectFcmMessagingService(FcmMessagingService service) {
    fcmMessagingServiceMembersInjector.injectMembers(service);
  }

  @Override
  public void injectAttachmentUploadService(AttachmentUploadService service) {
    attachmentUploadServiceMembersInjector.injectMembers(service);
  }

  @Override
  public void injectSubscriberUpdateService(SubscriberUpdateService service) {
    subscriberUpdateServiceMembersInjector.injectMembers(service);
  }

  @Override
  public void injectUtmUpdateService(UtmUpdateService service) {
    utmUpdateServiceMembersInjector.injectMembers(service);
  }

  @Override
  public void injectYoutubeAnalyticsService(YoutubeAnalyticsService service) {
    youtubeAnalyticsServiceMembersInjector.injectMembers(service);
  }

  public static final class Builder {
    public ServiceModule serviceModule;

    public AppComponent appComponent;

    public Builder() {}

    /**
     * Both checks run before construction, because initialize hands appComponent to the bridge
     * providers and serviceModule to every module method. Without these checks, a missing
     * AppComponent would only surface on a bridge's first get.
     */
    public ServiceComponent build() {
      if (serviceModule == null) {
        throw new IllegalStateException(ServiceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ServiceComponentImpl(this);
    }

    public Builder setServiceModule(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    /**
     * checkNotNull rejects null at once with NullPointerException.
     */
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Looks the Context up on the parent component at each get rather than once. A null result
   * becomes a NullPointerException carrying the message below.
   */
  private static class ContextProvider implements Factory<Context> {
    private final AppComponent appComponent;

    ContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The same bridge for the DataManager. With AppComponentImpl2 as the parent, each get returns
   * that component's single memoized DataManager.
   */
  private static class AppDataManagerProvider implements Factory<DataManager> {
    private final AppComponent appComponent;

    AppDataManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DataManager get() {
      return Preconditions.checkNotNull(
          appComponent.getApplicationGraph(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
