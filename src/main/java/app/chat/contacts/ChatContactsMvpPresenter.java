/*
 * Presenter contract for the contacts screen, adding one contact-loading request.
 */
package app.chat.contacts;

import app.ui.base.PresenterContract;
import app.ui.base.BaseView;

public interface ChatContactsMvpPresenter<V extends BaseView> extends PresenterContract<V> {

    void loadContacts();
}
