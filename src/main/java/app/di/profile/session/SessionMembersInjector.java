/*
 * Fills the presenter field of a BatchHomeworkContract with the value from the held SessionView
 * provider; create merely wraps the constructor.
 */
package app.di.profile.session;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SessionMembersInjector implements MembersInjector<BatchHomeworkContract> {
  public final Provider<SessionView<ProfileTabView>> presenterProvider;

  public SessionMembersInjector(Provider<SessionView<ProfileTabView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BatchHomeworkContract> create(Provider<SessionView<ProfileTabView>> presenterProvider) {
    return new SessionMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BatchHomeworkContract instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is called once per injection, so each instance receives whatever it yields at
    // that time.
    instance.presenter = presenterProvider.get();
  }
}
