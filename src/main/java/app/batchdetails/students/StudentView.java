/*
 * Screen callbacks a presenter uses to show a batch's student list or its empty and no-student
 * states, and to read that batch's code and name.
 */
package app.batchdetails.students;

import co.valmera.app.data.model.base.StudentBaseModel;
import co.valmera.app.ui.base.BaseActivity;

import app.ui.base.BaseView;

import java.util.ArrayList;

public interface StudentView extends BaseView {

  void setStudents(ArrayList<String> studentList);

  void showEmptyState();

  BaseActivity getBaseActivity();

  String getBatchCode();

  void showNoStudents();

  String getBatchName();

  void refreshStudents();

  void onStudentsAdded();

  void onParentAdded();
}
