/*
 * Presenter contract for the add-homework screen, adding nothing to PresenterContract.
 */
package homework.createupdate.add;

import app.ui.base.PresenterContract;

public interface AddHomeworkMvpPresenter<V extends AddHomeworkView> extends PresenterContract<V> {
}
