/*
 * View contract for the create-update fragment, which receives the batch's student list to
 * display.
 */
package homework.createupdate.mvp;

import co.valmera.app.data.model.base.StudentBaseModel;

import app.ui.base.BaseView;

import java.util.ArrayList;

public interface HomeworkCreateView extends BaseView {

    void showStudents(ArrayList<StudentBaseModel> studentList);
}
