/*
 * Fills the presenter field of a conversation-info activity from a provider. create wraps a
 * provider in an injector. injectMembers takes a non-null activity, asks the provider for a
 * presenter and assigns it straight to the activity's field.
 */
package app.chat.conversationinfo.di;

import co.valmera.app.ui.common.chat.conversationinfo.ConversationInfoActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversationInfoActivityMembersInjector implements MembersInjector<ConversationInfoActivity> {
  public final Provider<ConversationInfoPresenter<ConversationInfoView>> presenterProvider;

  public ConversationInfoActivityMembersInjector(Provider<ConversationInfoPresenter<ConversationInfoView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConversationInfoActivity> create(Provider<ConversationInfoPresenter<ConversationInfoView>> presenterProvider) {
    return new ConversationInfoActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ConversationInfoActivity instance) {
    // A null activity is rejected before the provider is asked, so a failed call never fetches a
    // presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
