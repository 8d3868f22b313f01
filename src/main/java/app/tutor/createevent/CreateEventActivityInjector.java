/*
 * Dagger members injector that fills the presenter field of CreateEventActivity. create wraps a
 * presenter provider, and injectMembers rejects a null activity before asking that provider for a
 * presenter and assigning it.
 */
package app.tutor.createevent;

import co.valmera.app.ui.tutor.home.timetable.create.CreateEventActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateEventActivityInjector implements MembersInjector<CreateEventActivity> {
  public final Provider<CreateEventPresenter<CreateEventView>> presenter;

  public CreateEventActivityInjector(Provider<CreateEventPresenter<CreateEventView>> presenter) {
    this.presenter = presenter;
  }

  public static MembersInjector<CreateEventActivity> create(
      Provider<CreateEventPresenter<CreateEventView>> presenter) {
    return new CreateEventActivityInjector(presenter);
  }

  @Override
  public void injectMembers(CreateEventActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every injection, so whether activities share a presenter depends
    // only on how the provider is bound.
    instance.presenter = presenter.get();
  }
}
