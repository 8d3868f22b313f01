/*
 * View callbacks the test type presenter drives: one takes a loaded student list, the other a
 * batch list.
 */
package app.ui.tutor.createtest.testtype;

import co.valmera.app.data.model.base.BatchBaseModel;
import co.valmera.app.data.model.base.StudentBaseModel;

import app.ui.base.BaseView;

import java.util.ArrayList;

public interface TestTypeMvpView extends BaseView {

    void showStudents(ArrayList<StudentBaseModel> students);

    void showBatches(ArrayList<BatchBaseModel> data);

}
