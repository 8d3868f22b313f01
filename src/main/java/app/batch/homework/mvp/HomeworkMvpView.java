/*
 * View side of the homework list, which receives each loaded page of homework items.
 */
package app.batch.homework.mvp;

import co.valmera.app.data.model.homework.HomeworkItem;

import app.ui.base.BaseView;

import java.util.ArrayList;

public interface HomeworkMvpView extends BaseView {
    void showHomeworks(ArrayList<HomeworkItem> homeworks);
}
