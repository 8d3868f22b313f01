/*
 * View contract for the edit-homework screen, which receives the fetched homework detail to
 * display.
 */
package homework.createupdate.edit;

import co.valmera.app.data.model.homework.HomeworkDetail;

import app.ui.base.BaseView;

public interface EditHomeworkView extends BaseView {
    public void showHomeworkDetail(HomeworkDetail homeworkDetail);
}
