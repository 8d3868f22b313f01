/*
 * Presenter contract for the create-update fragment: URL helpers from UrlResolver, the batch id,
 * and loading the batch's students.
 */
package homework.createupdate.mvp;

import app.ui.base.UrlResolver;

public interface HomeworkCreateMvpPresenter<V extends HomeworkCreateView> extends UrlResolver<V> {

    @Override
    public String getBaseUrl();

    int getBatchId();

    public void loadStudentList();

    void setFilter(String filter);
}
