/*
 * Assigns the presenter field of an SMSurveyActivity from a held Provider of
 * PresenterContract<BaseView>. injectMembers calls get() once per injection, and create is a
 * static shortcut for the constructor.
 */
package app.calreLor;

import co.valmera.app.ui.common.calrelor.SMSurveyActivity;

import app.ui.base.BaseView;
import app.ui.base.PresenterContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SMSurveyActivityMembersInjector implements MembersInjector<SMSurveyActivity> {
  public final Provider<PresenterContract<BaseView>> provider;

  public SMSurveyActivityMembersInjector(
      Provider<PresenterContract<BaseView>> provider) {
    this.provider = provider;
  }

  public static MembersInjector<SMSurveyActivity> create(
      Provider<PresenterContract<BaseView>> provider) {
    return new SMSurveyActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(SMSurveyActivity instance) {
    // A null activity fails fast with a NullPointerException, before the provider is ever queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();
  }
}
