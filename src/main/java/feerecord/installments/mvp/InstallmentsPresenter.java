/*
 * Declares the contract for a presenter that loads, creates, updates and deletes one fee record,
 * and keeps its instalments, a changed flag and amounts derived from the record for a view of type
 * InstallmentsView.
 */
package feerecord.installments.mvp;

import co.valmera.app.data.model.payments.feerecord.FeeRecord;
import co.valmera.app.data.model.payments.feerecord.FeeRecordInstalment;

import app.ui.base.PresenterContract;

import java.util.ArrayList;

public abstract interface InstallmentsPresenter<V extends InstallmentsView>
  extends PresenterContract<V>
{
  /**
   * In the shown implementation, the int argument of the create, delete, fetch and update calls is
   * a tutor id, and it is sent as null when it is -1.
   */
  public abstract void createFeeRecord(int paramInt);
  
  public abstract void deleteFeeRecord(int paramInt);
  
  public abstract void fetchFeeRecord(int paramInt);
  
  public abstract double getDueAmount();
  
  public abstract FeeRecord getFeeRecord();
  
  public abstract ArrayList<FeeRecordInstalment> getInstalments();
  
  public abstract double getPaidAmountWithTax();
  
  public abstract double getUnpaidAmount();
  
  public abstract boolean isChanged();

  public abstract void loadFeeSettings(int paramInt);

  public abstract void setChanged(boolean paramBoolean);
  
  public abstract void setFeeRecord(FeeRecord paramFeeRecord);
  
  public abstract void setInstalments(ArrayList<FeeRecordInstalment> paramArrayList);
  
  public abstract void updateFeeRecord(int paramInt);
}
