/*
 * Fills the presenter field of a SendNewNoticeService from a provider of SendNoticeView. A fresh
 * get() is made on every injectMembers call, so the field holds whatever the provider returns at
 * that moment.
 */
package announcement.send;

import co.valmera.app.ui.tutor.batchdetails.announcements.sendservice.SendNewNoticeService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the service's presenter field from the provider on each injection.
 */
public final class SendNoticeService_MembersInjector implements MembersInjector<SendNewNoticeService> {
  public final Provider<SendNoticeView> presenterProvider;

  public SendNoticeService_MembersInjector(Provider<SendNoticeView> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SendNewNoticeService> create(Provider<SendNoticeView> presenterProvider) {
    return new SendNoticeService_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SendNewNoticeService instance) {
    // A null target fails fast, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
