/*
 * Sets the presenter field of an AnnouncementHistoryFragment from a stored provider, acting as a
 * Dagger members injector. create wraps the constructor. injectMembers throws NullPointerException
 * for a null fragment before it touches the provider.
 */
package app.batch.announcements.history;

import co.valmera.app.ui.tutor.batchdetails.announcements.history.AnnouncementHistoryFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnnouncementHistoryFragmentMembersInjector
    implements MembersInjector<AnnouncementHistoryFragment> {
  public final Provider<AnnouncementHistoryMvpPresenter<AnnouncementHistoryMvpView>>
      presenterProvider;

  public AnnouncementHistoryFragmentMembersInjector(
      Provider<AnnouncementHistoryMvpPresenter<AnnouncementHistoryMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AnnouncementHistoryFragment> create(
      Provider<AnnouncementHistoryMvpPresenter<AnnouncementHistoryMvpView>> presenterProvider) {
    return new AnnouncementHistoryFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AnnouncementHistoryFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every injection, so its scope decides whether fragments receive
    // one shared presenter or separate ones.
    instance.presenter = presenterProvider.get();
  }
}
