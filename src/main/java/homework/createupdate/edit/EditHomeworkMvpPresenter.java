/*
 * Presenter contract for the edit-homework screen: callers set the filter and type, then call
 * loadHomeworkDetail to fetch that homework.
 */
package homework.createupdate.edit;

import app.ui.base.PresenterContract;

public interface EditHomeworkMvpPresenter<V extends EditHomeworkView> extends PresenterContract<V> {

    public void loadHomeworkDetail();

    public void setFilter(String url);

    public String getFilter();

    public void setType(int type);
}
