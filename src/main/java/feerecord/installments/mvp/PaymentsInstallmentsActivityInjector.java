/*
 * Dagger members injector for the instalments activity; each injectMembers call assigns one value
 * taken from the provider to the activity's presenter field.
 */
package feerecord.installments.mvp;

import co.valmera.app.ui.tutor.feemanagement.feerecord.installments.PaymentsInstallmentsActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentsInstallmentsActivityInjector
  implements MembersInjector<PaymentsInstallmentsActivity>
{
  public final Provider<InstallmentsPresenter<InstallmentsView>> presenterProvider;
  
  public PaymentsInstallmentsActivityInjector(Provider<InstallmentsPresenter<InstallmentsView>> paramProvider)
  {
    presenterProvider = paramProvider;
  }
  
  /**
   * Static creator with the constructor's single argument.
   */
  public static MembersInjector<PaymentsInstallmentsActivity> create(Provider<InstallmentsPresenter<InstallmentsView>> paramProvider)
  {
    return new PaymentsInstallmentsActivityInjector(paramProvider);
  }
  
  @Override
  public void injectMembers(PaymentsInstallmentsActivity paramPaymentsInstallmentsActivity)
  {
    // A null activity throws NullPointerException, and no presenter is requested from the
    // provider.
    if (paramPaymentsInstallmentsActivity != null)
    {
      paramPaymentsInstallmentsActivity.presenter = presenterProvider.get();
      return;
    }
    throw new NullPointerException("Cannot inject members into a null reference");
  }
}
