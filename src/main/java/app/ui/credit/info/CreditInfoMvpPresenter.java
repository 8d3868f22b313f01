/*
 * Presenter contract for the credit info screen, with one loading operation.
 */
package app.ui.credit.info;

import app.ui.base.PresenterContract;

public interface CreditInfoMvpPresenter<V extends CreditInfoMvpView> extends PresenterContract<V> {
    void loadCreditInfo();
}
