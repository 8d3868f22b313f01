/*
 * Dagger members injector that sets an AnnouncementPreviewActivity's presenter field from a
 * provider, and create builds one from that provider.
 */
package app.batch.announcement.mvp;

import co.valmera.app.ui.tutor.batchdetails.announcements.view.AnnouncementPreviewActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnnouncementPreviewActivity_MembersInjector
    implements MembersInjector<AnnouncementPreviewActivity> {
  public final Provider<AnnouncementMvpPresenter<AnnouncementMvpView>> presenterProvider;

  public AnnouncementPreviewActivity_MembersInjector(
      Provider<AnnouncementMvpPresenter<AnnouncementMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AnnouncementPreviewActivity instance) {
    // A null activity is rejected before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on each injection, so its scoping decides whether activities share a
    // presenter.
    instance.presenter = this.presenterProvider.get();
  }

  public static MembersInjector<AnnouncementPreviewActivity> create(
      Provider<AnnouncementMvpPresenter<AnnouncementMvpView>> presenterProvider) {
    return new AnnouncementPreviewActivity_MembersInjector(presenterProvider);
  }
}
