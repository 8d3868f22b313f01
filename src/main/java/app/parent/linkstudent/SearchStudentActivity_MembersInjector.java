/*
 * Dagger members injector that sets the presenter field of a SearchStudentActivity. create only
 * wraps the provider; injectMembers throws a NullPointerException for a null target and otherwise
 * calls get() once, so each injection takes whatever instance the provider's scoping returns.
 */
package app.parent.linkstudent;

import co.valmera.app.ui.parent.linkstudent.SearchStudentActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchStudentActivity_MembersInjector implements MembersInjector<SearchStudentActivity> {
  public final Provider<SearchStudentMvp<SearchStudentView>> presenterProvider;

  public SearchStudentActivity_MembersInjector(
      Provider<SearchStudentMvp<SearchStudentView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchStudentActivity> create(
      Provider<SearchStudentMvp<SearchStudentView>> presenterProvider) {
    return new SearchStudentActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchStudentActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
