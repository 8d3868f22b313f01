/*
 * Presenter contract for a paged credit history screen: loading, date formatting, and the loading
 * and more-pages flags.
 */
package app.ui.credit.history;

import app.ui.base.PresenterContract;

public interface CreditHistoryMvpPresenter<V extends CreditHistoryMvpView> extends PresenterContract<V> {

    void setLoading(boolean b);

    String formatDate(String date);

    void loadCreditHistory();

    boolean isLoading();

    boolean hasMore();
}
