/*
 * Dagger members injector that fills the presenter field of CMSWebviewActivity from a provider
 * typed against the base CMS presenter and view interfaces.
 */
package app.cms.mvp;

import co.valmera.app.ui.student.cms.web.CMSWebviewActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CmsWebviewActivity_MembersInjector
    implements MembersInjector<CMSWebviewActivity> {
  public final Provider<CmsMvpPresenter<CmsMvpView>> cmsPresenterProvider;

  public CmsWebviewActivity_MembersInjector(
      Provider<CmsMvpPresenter<CmsMvpView>> cmsPresenterProvider) {
    this.cmsPresenterProvider = cmsPresenterProvider;
  }

  public static MembersInjector<CMSWebviewActivity> create(
      Provider<CmsMvpPresenter<CmsMvpView>> cmsPresenterProvider) {
    return new CmsWebviewActivity_MembersInjector(cmsPresenterProvider);
  }

  @Override
  public void injectMembers(CMSWebviewActivity instance) {
    // A null target fails fast with this exception before any field write is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each injection; whether that returns a new or a shared
    // presenter is decided by the provider.
    instance.presenter = cmsPresenterProvider.get();
  }
}
