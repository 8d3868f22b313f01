/*
 * Sets the presenter field of YoutubeAnalyticsService from a provider, as a Dagger members
 * injector. injectMembers throws NullPointerException on a null service. Otherwise it asks the
 * provider for an instance on each call, so sharing depends on the provider's scope.
 */
package youtube.subscriber;

import co.valmera.app.ui.tutor.batchdetails.resources.playvideo.youtubeanalytics.YoutubeAnalyticsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YoutubeAnalyticsServiceMembersInjector implements MembersInjector<YoutubeAnalyticsService> {
  public final Provider<YoutubeSubscriberPresenter> presenterProvider;

  public YoutubeAnalyticsServiceMembersInjector(
      Provider<YoutubeSubscriberPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<YoutubeAnalyticsService> create(
      Provider<YoutubeSubscriberPresenter> presenterProvider) {
    return new YoutubeAnalyticsServiceMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(YoutubeAnalyticsService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
