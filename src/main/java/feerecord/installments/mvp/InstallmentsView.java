/*
 * Callbacks a fee record instalment presenter uses to report load results, creation, deletion and
 * the end of the screen.
 */
package feerecord.installments.mvp;

import app.ui.base.BaseView;

public abstract interface InstallmentsView
  extends BaseView
{
  public abstract void finishWithResult();
  
  public abstract void onRecordDeleted();
  
  public abstract void onRecordCreated();
  
  public abstract void showFeeRecordDetails();
  
  public abstract void showFeeRecordError();
}
