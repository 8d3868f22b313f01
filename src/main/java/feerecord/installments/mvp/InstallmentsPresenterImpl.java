/*
 * Drives the fee record instalment screen: it sends create, update, fetch and delete requests for
 * one fee record and reports each outcome to the attached view. It also derives the due, unpaid
 * and tax-adjusted paid amounts from the state it holds. Each request runs on the IO scheduler, is
 * observed on the UI scheduler, and is added to the shared CompositeDisposable. The record must be
 * set through setFeeRecord, and the instalment list through setInstalments, before the methods
 * that read them. On failure, a call stores its tutor id in a Bundle and hands it to handleError
 * with a tag that onRetry maps back to the same call.
 */
package feerecord.installments.mvp;

import android.os.Bundle;
import android.text.TextUtils;

import co.valmera.app.data.model.base.StudentBaseModel;
import co.valmera.app.data.model.payments.feerecord.FeeRecord;
import co.valmera.app.data.model.payments.feerecord.FeeRecordInstalment;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.data.DataManager;

import app.util.AppConstants;

import app.util.rx.SchedulerProvider;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Iterator;

import javax.inject.Inject;

public class InstallmentsPresenterImpl<V extends InstallmentsView>
  extends BasePresenter<V>
  implements InstallmentsPresenter<V>
{
  /**
   * This class only stores and returns the flag; nothing in the presenter sets it apart from
   * setChanged.
   */
  public boolean changed;
  /**
   * Create, update, fetch, delete and the due and paid getters all dereference this field, so it
   * must be non-null first or they throw NullPointerException.
   */
  public FeeRecord feeRecord;
  /**
   * This list is separate from feeRecord.getInstalments(): getUnpaidAmount sums this list, while
   * both request builders read the record's own list.
   */
  public ArrayList<FeeRecordInstalment> instalments;
  
  @Inject
  public InstallmentsPresenterImpl(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    super(dataManager, schedulerProvider, compositeDisposable);
  }
  
  @Override
  public void createFeeRecord(int paramInt)
  {
    getMvpView().showProgress();
    // The body is built while the arguments are evaluated, before subscribing, so a missing record
    // throws here rather than reaching the error callback; a tutor id of -1 is sent as null.
    getCompositeDisposable().add(getDataManager().createFeeRecord(getDataManager().getAccessToken(), buildCreateRequest(), paramInt == -1 ? null : Integer.valueOf(paramInt)).subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui()).subscribe(model -> {
      // A result that arrives after the view has detached is dropped, so no view method runs on a
      // detached view.
      if (!isViewAttached()) {
        return;
      }
      // The success order is: message to the view, progress hidden, onRecordCreated, and
      // finishWithResult last.
      getMvpView().isValidInput("Record created successfully !!");
      getMvpView().hideProgress();
      getMvpView().onRecordCreated();
      getMvpView().finishWithResult();
    }, throwable -> {
      if (!isViewAttached()) {
        return;
      }
      getMvpView().hideProgress();
      Bundle bundle = new Bundle();
      // The raw argument is saved, including -1, so a retry repeats the call with the same id and
      // again sends null.
      bundle.putInt("CARETAKER_TUTOR_ID", paramInt);
      handleError(throwable, bundle, "Create_Fee_Record_API");
    }));
  }
  
  @Override
  public void deleteFeeRecord(int paramInt)
  {
    getMvpView().showProgress();
    // This reads feeRecord.getId(), so a record must already be set; otherwise it throws after
    // showProgress and before any request is made.
    getCompositeDisposable().add(getDataManager().deleteFeeRecord(getDataManager().getAccessToken(), feeRecord.getId(), paramInt == -1 ? null : Integer.valueOf(paramInt)).subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui()).subscribe(model -> {
      if (!isViewAttached()) {
        return;
      }
      getMvpView().isValidInput("Record deleted successfully !!");
      getMvpView().hideProgress();
      getMvpView().onRecordDeleted();
      getMvpView().finishWithResult();
    }, throwable -> {
      if (!isViewAttached()) {
        return;
      }
      getMvpView().hideProgress();
      Bundle bundle = new Bundle();
      bundle.putInt("CARETAKER_TUTOR_ID", paramInt);
      handleError(throwable, bundle, "Delete_Fee_Record_API");
    }));
  }
  
  @Override
  public void fetchFeeRecord(int paramInt)
  {
    getMvpView().showProgress();
    // The same id precondition applies as for delete; on success, feeRecord is replaced by the
    // response's record before the view is told to show details.
    getCompositeDisposable().add(getDataManager().getFeeRecord(getDataManager().getAccessToken(), feeRecord.getId(), paramInt == -1 ? null : Integer.valueOf(paramInt)).subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui()).subscribe(model -> {
      if (!isViewAttached()) {
        return;
      }
      setFeeRecord(model.getFeeRecord());
      getMvpView().hideProgress();
      getMvpView().showFeeRecordDetails();
    }, throwable -> {
      if (!isViewAttached()) {
        return;
      }
      getMvpView().hideProgress();
      // Unlike the other calls, this one tells the view about the failure before the error is
      // handed to handleError.
      getMvpView().showFeeRecordError();
      Bundle bundle = new Bundle();
      bundle.putInt("CARETAKER_TUTOR_ID", paramInt);
      handleError(throwable, bundle, "Get_Fee_Record_API");
    }));
  }
  
  @Override
  public FeeRecord getFeeRecord()
  {
    return feeRecord;
  }
  
  @Override
  public double getUnpaidAmount()
  {
    // Adds the discounted amount of each instalment whose paid flag equals the NO value. For
    // example, instalments of 500 unpaid, 300 paid and 200 unpaid give 700. An empty list gives 0,
    // and a null list throws.
    Iterator localIterator = instalments.iterator();
    double d1 = 0.0D;
    while (localIterator.hasNext())
    {
      FeeRecordInstalment feeRecordInstalment = (FeeRecordInstalment)localIterator.next();
      if (feeRecordInstalment.getIsPaid() == AppConstants.YesNoFlag.NO.getValue()) {
        d1 += feeRecordInstalment.getDiscountedAmount();
      }
    }
    return d1;
  }
  
  @Override
  public ArrayList<FeeRecordInstalment> getInstalments()
  {
    return instalments;
  }
  
  @Override
  public boolean isChanged() {
    return changed;
  }
  
  @Override
  public double getDueAmount() {
    // Subtracts the discounted amount paid from the discounted total, for example 5000 − 2000 =
    // 3000; there is no clamping, so an overpayment gives a negative result.
    return feeRecord.getDiscountedAmount() - feeRecord.getDiscountedAmountPaid();
  }
  
  @Override
  public void setFeeRecord(FeeRecord paramFeeRecord)
  {
    feeRecord = paramFeeRecord;
  }
  
  @Override
  public void setChanged(boolean paramBoolean)
  {
    changed = paramBoolean;
  }
  
  @Override
  public void updateFeeRecord(int paramInt)
  {
    getMvpView().showProgress();
    // The body comes from buildUpdateRequest; on success the view gets the message and finishes,
    // with no record-specific callback like those create and delete make.
    getCompositeDisposable().add(getDataManager().updateFeeRecord(getDataManager().getAccessToken(), buildUpdateRequest(), paramInt == -1 ? null : Integer.valueOf(paramInt)).subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui()).subscribe(model -> {
      if (!isViewAttached()) {
        return;
      }
      getMvpView().isValidInput("Record updated successfully !!");
      getMvpView().hideProgress();
      getMvpView().finishWithResult();
    }, throwable -> {
      if (!isViewAttached()) {
        return;
      }
      getMvpView().hideProgress();
      Bundle bundle = new Bundle();
      bundle.putInt("CARETAKER_TUTOR_ID", paramInt);
      handleError(throwable, bundle, "Update_Fee_Record_API");
    }));
  }
  
  @Override
  public double getPaidAmountWithTax()
  {
    // Only for FEES_EXCLUDING_TAX is getBalance() added as a percentage of the paid amount; for
    // example, paid 1000 with 18 gives 1000 + 1000 × 18 / 100 = 1180. Any other tax type returns
    // the paid amount unchanged.
    if (feeRecord.getTaxType() == AppConstants.TaxType.FEES_EXCLUDING_TAX.getValue())
    {
      double d1 = feeRecord.getDiscountedAmountPaid();
      double d2 = feeRecord.getDiscountedAmountPaid();
      double d3 = getBalance();
      Double.isNaN(d3);
      return d1 + d2 * d3 / 100.0D;
    }
    return feeRecord.getDiscountedAmountPaid();
  }
  
  @Override
  public void setInstalments(ArrayList<FeeRecordInstalment> paramArrayList)
  {
    instalments = paramArrayList;
  }
  
  /**
   * Builds the create body from feeRecord's local selection fields and record settings, plus one
   * object for each instalment in the record's own list.
   */
  public final JsonObject buildCreateRequest()
  {
    JsonObject localJsonObject1 = new JsonObject();
    localJsonObject1.addProperty("structureId", Integer.valueOf(feeRecord.getStructureId()));
    JsonArray localJsonArray1 = new JsonArray();
    Iterator localIterator = feeRecord.getLocalSelectedStudents().iterator();
    while (localIterator.hasNext()) {
      localJsonArray1.add(Integer.valueOf(((StudentBaseModel)localIterator.next()).getStudentId()));
    }
    localJsonObject1.add("studentId", localJsonArray1);
    // The stored filter text is parsed with Gson and inserted as a JSON array rather than being
    // sent as a string.
    localJsonObject1.add("filterBatchIds", (JsonArray)new Gson().fromJson(feeRecord.getLocalFilterString(), JsonArray.class));
    localJsonObject1.addProperty("isAllSelected", Integer.valueOf(feeRecord.getLocalIsAllSelected()));
    JsonArray localJsonArray2 = new JsonArray();
    localIterator = feeRecord.getLocalDeselectedStudents().iterator();
    while (localIterator.hasNext()) {
      localJsonArray2.add(Integer.valueOf(((StudentBaseModel)localIterator.next()).getStudentId()));
    }
    localJsonObject1.add("unselectedIdArr", localJsonArray2);
    localJsonObject1.addProperty("name", feeRecord.getName());
    localJsonObject1.addProperty("handlingFeePayerType", Integer.valueOf(feeRecord.getHandlingFeePayerType()));
    // A gst type of -1 leaves gstinType out of the body entirely.
    if (feeRecord.getGstType() != -1) {
      localJsonObject1.addProperty("gstinType", Integer.valueOf(feeRecord.getGstType()));
    }
    localJsonObject1.addProperty("discount", Integer.valueOf(feeRecord.getDiscount()));
    localJsonObject1.addProperty("amount", Double.valueOf(feeRecord.getDiscountedAmount()));
    localJsonObject1.addProperty("dateOfJoining", feeRecord.getDateOfJoining());
    
    // The deselected-ids array has already been added to the body, so the variable is reused here
    // for the instalment array.
    localJsonArray2 = new JsonArray();
    localIterator = feeRecord.getInstalments().iterator();
    while (localIterator.hasNext())
    {
      FeeRecordInstalment localFeeRecordInstalment = (FeeRecordInstalment)localIterator.next();
      JsonObject localJsonObject2 = new JsonObject();
      localJsonObject2.addProperty("instalmentAmount", Double.valueOf(localFeeRecordInstalment.getDiscountedAmount()));
      // TextUtils.isEmpty is true for both null and empty text, so blank remarks are omitted
      // rather than sent.
      if (!TextUtils.isEmpty(localFeeRecordInstalment.getRemarks())) {
        localJsonObject2.addProperty("remarks", localFeeRecordInstalment.getRemarks());
      }
      localJsonObject2.addProperty("dueDate", localFeeRecordInstalment.getDueDate());
      localJsonObject2.addProperty("isActive", Integer.valueOf(localFeeRecordInstalment.getIsActive()));
      
      localJsonArray2.add(localJsonObject2);
    }
    localJsonObject1.add("instalments", localJsonArray2);
    return localJsonObject1;
  }
  
  /**
   * The update body carries only the record id, discount, amount and payer type at the top level,
   * plus the instalments; student selection and structure are not sent.
   */
  public final JsonObject buildUpdateRequest()
  {
    JsonObject localJsonObject1 = new JsonObject();
    
    localJsonObject1.addProperty("id", Integer.valueOf(feeRecord.getId()));
    localJsonObject1.addProperty("discount", Integer.valueOf(feeRecord.getDiscount()));
    localJsonObject1.addProperty("amount", Double.valueOf(feeRecord.getDiscountedAmount()));
    localJsonObject1.addProperty("handlingFeePayerType", Integer.valueOf(feeRecord.getHandlingFeePayerType()));
    
    JsonArray localJsonArray = new JsonArray();
    Iterator localIterator = feeRecord.getInstalments().iterator();
    while (localIterator.hasNext())
    {
      FeeRecordInstalment localFeeRecordInstalment = (FeeRecordInstalment)localIterator.next();
      JsonObject localJsonObject2 = new JsonObject();
      
      // Only instalments that already exist on the server carry an id and paid state
      if (localFeeRecordInstalment.getId() != 0)
      {
        localJsonObject2.addProperty("id", Integer.valueOf(localFeeRecordInstalment.getId()));
        localJsonObject2.addProperty("isPaid", Integer.valueOf(localFeeRecordInstalment.getIsPaid()));
      }
      localJsonObject2.addProperty("instalmentAmount", Double.valueOf(localFeeRecordInstalment.getDiscountedAmount()));
      if (!TextUtils.isEmpty(localFeeRecordInstalment.getRemarks())) {
        localJsonObject2.addProperty("remarks", localFeeRecordInstalment.getRemarks());
      }
      localJsonObject2.addProperty("dueDate", localFeeRecordInstalment.getDueDate());
      localJsonObject2.addProperty("isActive", Integer.valueOf(localFeeRecordInstalment.getIsActive()));
      
      localJsonArray.add(localJsonObject2);
    }
    localJsonObject1.add("instalments", localJsonArray);
    return localJsonObject1;
  }
  
  // Retries the API call identified by the given tag
  @Override
  public void onRetry(Bundle paramBundle, String paramString)
  {
    // The default value of 4 matches no case below, so an unrecognised tag retries nothing; a null
    // tag throws NullPointerException in the string switch.
    char c = '\004';
    switch (paramString) {
      case "Update_Fee_Record_API":
        c = '\001';
        break;
      case "Get_Fee_Record_API":
        c = '\002';
        break;
      case "Delete_Fee_Record_API":
        c = '\003';
        break;
      case "Create_Fee_Record_API":
        c = '\000';
        break;
    }
    
    // Each retry reads the tutor id that the failing call's error handler stored under this same
    // key.
    switch (c) {
    case '\000': 
      createFeeRecord(paramBundle.getInt("CARETAKER_TUTOR_ID"));
      break;
    case '\001': 
      updateFeeRecord(paramBundle.getInt("CARETAKER_TUTOR_ID"));
      break;
    case '\002': 
      fetchFeeRecord(paramBundle.getInt("CARETAKER_TUTOR_ID"));
      break;
    case '\003': 
      deleteFeeRecord(paramBundle.getInt("CARETAKER_TUTOR_ID"));
    }
  }
}
