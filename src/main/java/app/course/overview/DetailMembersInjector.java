/*
 * Fills the presenter field of a CourseOverviewFragment from a provider. The fragment must pass
 * through injectMembers before it reads that field.
 */
package app.course.overview;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailMembersInjector implements MembersInjector<CourseOverviewFragment> {
  public final Provider<CourseContract<CourseView>> detailProvider;

  public DetailMembersInjector(Provider<CourseContract<CourseView>> detailProvider) {
    this.detailProvider = detailProvider;
  }

  public static MembersInjector<CourseOverviewFragment> create(Provider<CourseContract<CourseView>> detailProvider) {
    return new DetailMembersInjector(detailProvider);
  }

  @Override
  public void injectMembers(CourseOverviewFragment instance) {
    // A null target fails here, before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = detailProvider.get();
  }
}
