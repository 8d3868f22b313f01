/*
 * View side of the credit history screen: it receives the total and one page of entries, and
 * exposes its activity.
 */
package app.ui.credit.history;

import co.valmera.app.data.model.credit.CreditsHistory;
import co.valmera.app.ui.base.BaseActivity;

import app.ui.base.BaseView;

import java.util.ArrayList;

public interface CreditHistoryMvpView extends BaseView {
    void showCreditHistory(String totalCredit, ArrayList<CreditsHistory> creditsHistory);

    BaseActivity getActivity();
}
