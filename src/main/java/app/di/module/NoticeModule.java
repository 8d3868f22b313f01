/*
 * Answers requests for a SendNoticeView with a SendNoticePresenter: each get() takes one from
 * sendNoticePresenterProvider and passes it through ServiceModule.provideNoticeView, which returns
 * it typed as the view. The factory keeps nothing, so instance sharing depends on
 * sendNoticePresenterProvider only. A null result throws NullPointerException with the message
 * shown, and the static method wraps the constructor.
 */
package app.di.module;

import announcement.send.SendNoticePresenter;
import announcement.send.SendNoticeView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides ServiceModule.provideNoticeView(SendNoticePresenter) on every get().
 */
public final class NoticeModule implements Factory<SendNoticeView> {
  public final ServiceModule module;
  public final Provider<SendNoticePresenter> sendNoticePresenterProvider;

  public NoticeModule(ServiceModule module, Provider<SendNoticePresenter> sendNoticePresenterProvider) {
    this.module = module;
    this.sendNoticePresenterProvider = sendNoticePresenterProvider;
  }

  @Override
  public SendNoticeView get() {
    return Preconditions.checkNotNull(module.provideNoticeView(sendNoticePresenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SendNoticeView> provideNoticeView(ServiceModule module, Provider<SendNoticePresenter> sendNoticePresenterProvider) {
    return new NoticeModule(module, sendNoticePresenterProvider);
  }
}
