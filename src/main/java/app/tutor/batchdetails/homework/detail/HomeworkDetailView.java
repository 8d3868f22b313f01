/*
 * Callbacks the homework detail presenter uses to show a loaded homework, report a status change
 * together with its SMS flag, and confirm a deletion.
 */
package app.tutor.batchdetails.homework.detail;

import co.valmera.app.data.model.homework.HomeworkDetail;

import app.ui.base.BaseView;

public interface HomeworkDetailView extends BaseView {

    void showHomeworkDetail(HomeworkDetail hwDetails);

    void showStatusChanged(boolean smsSent);

    void onDeleteMessageShown();

    void onStatusChangeSuccess();

    void onDeleteSuccess();
}
