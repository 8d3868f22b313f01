/*
 * Lets the presenter tell the view that its fee structures are ready.
 */
package feerecord.mvp;

import app.ui.base.BaseView;

public abstract interface FeeRecordView
  extends BaseView
{
  public abstract void showFeeStructures();
}
