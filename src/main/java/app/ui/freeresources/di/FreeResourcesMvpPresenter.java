/*
 * Adds a loadTags request to the general presenter contract.
 */
package app.ui.freeresources.di;

import app.ui.base.BaseView;
import app.ui.base.PresenterContract;

public interface FreeResourcesMvpPresenter<V extends BaseView> extends PresenterContract<V> {

    void loadTags();

}
