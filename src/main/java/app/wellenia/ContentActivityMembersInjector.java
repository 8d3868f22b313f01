/*
 * Assigns the presenter field of an existing ContentActivity2 from the held provider each time
 * injectMembers runs. create only wraps the constructor.
 */
package app.wellenia;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContentActivityMembersInjector implements MembersInjector<ContentActivity2> {
  public final Provider<WelleNiaPresenter<ContentType>> presenterProvider;

  public ContentActivityMembersInjector(Provider<WelleNiaPresenter<ContentType>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ContentActivity2> create(
      Provider<WelleNiaPresenter<ContentType>> presenterProvider) {
    return new ContentActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ContentActivity2 instance) {
    // A null target throws before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Replaces any earlier presenter with the provider's current value.
    instance.presenter = presenterProvider.get();
  }
}
