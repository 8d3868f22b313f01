/*
 * Declares a presenter that loads fee structures for a tutor. It also keeps the screen's chosen
 * structure, selected and unselected students, search text, calendar and tutor id so the view can
 * read them back.
 */
package feerecord.mvp;

import co.valmera.app.data.model.base.StudentBaseModel;
import co.valmera.app.data.model.payments.structure.FeeStructure;

import app.ui.base.PresenterContract;

import java.util.ArrayList;
import java.util.Calendar;

public abstract interface FeeRecordPresenter<V extends FeeRecordView>
  extends PresenterContract<V>
{
  /**
   * In the implementation, the int is a tutor id that is sent as null when it is -1, and a
   * successful result replaces the stored structure list.
   */
  public abstract void fetchFeeStructures(int paramInt);
  
  public abstract ArrayList<FeeStructure> getFeeStructures();
  
  public abstract ArrayList<StudentBaseModel> getSelectedStudents();
  
  public abstract FeeStructure getSelectedFeeStructure();

  public abstract String getSearchText();
  
  public abstract ArrayList<StudentBaseModel> getUnselectedStudents();
  
  public abstract Calendar getCalendar();
  
  public abstract int getTutorId();
  
  public abstract void setFeeStructures(ArrayList<FeeStructure> paramArrayList);
  
  public abstract void setSearchText(String paramString);
  
  public abstract void setSelectedFeeStructure(FeeStructure paramFeeStructure);
  
  public abstract void setCalendar(Calendar paramCalendar);
  
  public abstract void setSelectedStudents(ArrayList<StudentBaseModel> paramArrayList);
  
  public abstract void setTutorId(int paramInt);
  
  public abstract void setUnselectedStudents(ArrayList<StudentBaseModel> paramArrayList);
}
