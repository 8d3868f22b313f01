/*
 * Dagger members injector for the fee record activity; each injectMembers call assigns one
 * presenter taken from the provider to the activity's presenter field.
 */
package feerecord.mvp;

import co.valmera.app.ui.tutor.feemanagement.feerecord.FeeRecordActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeeRecordActivityInjector
  implements MembersInjector<FeeRecordActivity>
{
  public final Provider<FeeRecordPresenter<FeeRecordView>> presenterProvider;
  
  public FeeRecordActivityInjector(Provider<FeeRecordPresenter<FeeRecordView>> paramProvider)
  {
    presenterProvider = paramProvider;
  }
  
  /**
   * Static creator with the constructor's single argument.
   */
  public static MembersInjector<FeeRecordActivity> create(Provider<FeeRecordPresenter<FeeRecordView>> paramProvider)
  {
    return new FeeRecordActivityInjector(paramProvider);
  }
  
  @Override
  public void injectMembers(FeeRecordActivity paramFeeRecordActivity)
  {
    // A null target fails at once with NullPointerException, so the provider is never asked for a
    // presenter.
    if (paramFeeRecordActivity != null)
    {
      paramFeeRecordActivity.presenter = presenterProvider.get();
      return;
    }
    throw new NullPointerException("Cannot inject members into a null reference");
  }
}
