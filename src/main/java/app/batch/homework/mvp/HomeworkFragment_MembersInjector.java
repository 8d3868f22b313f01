/*
 * Dagger members injector that fills a HomeworkFragment's presenter field from a provider, and
 * create builds one from that provider.
 */
package app.batch.homework.mvp;

import co.valmera.app.ui.tutor.batchdetails.homework.HomeworkFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeworkFragment_MembersInjector implements MembersInjector<HomeworkFragment> {
  public final Provider<HomeworkMvpPresenter<HomeworkMvpView>> presenterProvider;

  public HomeworkFragment_MembersInjector(
      Provider<HomeworkMvpPresenter<HomeworkMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(HomeworkFragment instance) {
    // A null fragment fails fast, before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is called on each injection, so its scope decides whether fragments share one
    // presenter.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<HomeworkFragment> create(
      Provider<HomeworkMvpPresenter<HomeworkMvpView>> presenterProvider) {
    return new HomeworkFragment_MembersInjector(presenterProvider);
  }
}
