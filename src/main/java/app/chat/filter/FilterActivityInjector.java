/*
 * Gives ShowAllFiltersActivity its presenter: injectMembers takes one ChatRecipientsPresenter from
 * the supplied provider and assigns it to the activity's presenter field, and create is a static
 * shortcut to the constructor.
 */
package app.chat.filter;

import co.valmera.app.ui.common.chat.chatwindow.ShowAllFiltersActivity;

import app.chatV2.selectRecipient.ChatRecipientsPresenter;
import app.chatV2.selectRecipient.ChatRecipientsView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterActivityInjector implements MembersInjector<ShowAllFiltersActivity> {

  private final Provider<ChatRecipientsPresenter<ChatRecipientsView>> presenterProvider;

  public FilterActivityInjector(
      Provider<ChatRecipientsPresenter<ChatRecipientsView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShowAllFiltersActivity> create(
      Provider<ChatRecipientsPresenter<ChatRecipientsView>> presenterProvider) {
    return new FilterActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShowAllFiltersActivity instance) {
    // A null target is rejected with an explicit message before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every injection, so the provider decides whether activities
    // share a presenter.
    instance.presenter = presenterProvider.get();
  }
}
