/*
 * Fills the presenter field of a SelectActivity from a held provider, asking it for a presenter on
 * every injection. The static create method is shorthand for the constructor.
 */
package selectitem;

import co.valmera.app.ui.tutor.createbatch.selectitem.SelectActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectActivityMembersInjector implements MembersInjector<SelectActivity> {
  public final Provider<SelectItemPresenter<SelectItemView>> presenterProvider;

  public SelectActivityMembersInjector(
          Provider<SelectItemPresenter<SelectItemView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectActivity> create(Provider<SelectItemPresenter<SelectItemView>> presenterProvider) {
    return new SelectActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SelectActivity instance) {
    // A null activity fails fast without the provider ever being called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance.presenter = presenterProvider.get();
    }
  }
}
