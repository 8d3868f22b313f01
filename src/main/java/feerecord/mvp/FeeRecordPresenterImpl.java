/*
 * Backs the fee record screen: it fetches a tutor's fee structures through the data manager, runs
 * the request on the IO scheduler, observes it on the UI scheduler, and stores the returned list
 * for the view to read. The remaining members hold the screen's selections (structure, students,
 * search text, calendar and tutor id), which the view sets and reads. A failed fetch passes its
 * tutor id and a tag to handleError, and onRetry repeats the fetch for that tag.
 */
package feerecord.mvp;

import android.os.Bundle;

import co.valmera.app.data.model.base.StudentBaseModel;
import co.valmera.app.data.model.payments.structure.FeeStructure;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.data.DataManager;

import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Calendar;

import javax.inject.Inject;

public class FeeRecordPresenterImpl<V extends FeeRecordView>
  extends BasePresenter<V>
  implements FeeRecordPresenter<V>
{
  public Calendar calendar;
  public ArrayList<FeeStructure> feeStructures;
  public ArrayList<StudentBaseModel> selectedStudents;
  public String searchText;
  public FeeStructure selectedFeeStructure;
  public ArrayList<StudentBaseModel> unselectedStudents;
  public int tutorId;
  
  @Inject
  public FeeRecordPresenterImpl(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    super(dataManager, schedulerProvider, compositeDisposable);
  }
  
  @Override
  public ArrayList<StudentBaseModel> getSelectedStudents()
  {
    return selectedStudents;
  }
  
  @Override
  public void fetchFeeStructures(int paramInt)
  {
    getMvpView().showProgress();
    // A tutor id of -1 is sent as null, and the two arguments before it are always null here.
    getCompositeDisposable().add(getDataManager().getFeeStructures(getDataManager().getAccessToken(), null, null, paramInt == -1 ? null : Integer.valueOf(paramInt)).subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui()).subscribe(model -> {
      // A response that arrives after the view has detached is ignored, so feeStructures is not
      // updated in that case either.
      if (!isViewAttached()) {
        return;
      }
      getMvpView().hideProgress();
      // Replaces the whole list, so getFeeStructures then returns the server's list rather than
      // any list set earlier through setFeeStructures.
      feeStructures = model.getStructures();
      getMvpView().showFeeStructures();
    }, throwable -> {
      if (!isViewAttached()) {
        return;
      }
      getMvpView().hideProgress();
      Bundle bundle = new Bundle();
      // The raw id is saved, including -1, so onRetry repeats the same request.
      bundle.putInt("CARETAKER_TUTOR_ID", paramInt);
      handleError(throwable, bundle, "Get_Structure_List_API");
    }));
  }
  
  @Override
  public void setTutorId(int paramInt)
  {
    tutorId = paramInt;
  }
  
  @Override
  public int getTutorId()
  {
    return tutorId;
  }
  
  @Override
  public ArrayList<FeeStructure> getFeeStructures()
  {
    return feeStructures;
  }
  
  @Override
  public FeeStructure getSelectedFeeStructure()
  {
    return selectedFeeStructure;
  }
  
  @Override
  public ArrayList<StudentBaseModel> getUnselectedStudents()
  {
    return unselectedStudents;
  }
  
  @Override
  public void setSelectedFeeStructure(FeeStructure paramFeeStructure)
  {
    selectedFeeStructure = paramFeeStructure;
  }
  
  @Override
  public Calendar getCalendar()
  {
    return calendar;
  }
  
  // Retries the API call identified by the given tag
  @Override
  public void onRetry(Bundle paramBundle, String paramString)
  {
    // Only this tag triggers a retry; other tags are ignored, and a null tag throws
    // NullPointerException.
    if (paramString.equals("Get_Structure_List_API")) {
      fetchFeeStructures(paramBundle.getInt("CARETAKER_TUTOR_ID"));
    }
  }
  
  @Override
  public void setCalendar(Calendar paramCalendar)
  {
    calendar = paramCalendar;
  }
  
  @Override
  public void setSelectedStudents(ArrayList<StudentBaseModel> paramArrayList)
  {
    selectedStudents = paramArrayList;
  }
  
  @Override
  public String getSearchText()
  {
    return searchText;
  }
  
  @Override
  public void setSearchText(String paramString)
  {
    searchText = paramString;
  }
  
  @Override
  public void setUnselectedStudents(ArrayList<StudentBaseModel> paramArrayList)
  {
    unselectedStudents = paramArrayList;
  }
  
  @Override
  public void setFeeStructures(ArrayList<FeeStructure> paramArrayList)
  {
    feeStructures = paramArrayList;
  }
}
