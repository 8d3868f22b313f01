/*
 * Declares the callbacks a sign-ups screen implements, so its presenter can show progress, an
 * empty state, sign-up records and batches, and report that students or contacts were added.
 */
package app.signups.presenter;

import co.valmera.app.data.model.base.BatchBaseModel;
import co.valmera.app.data.model.signups.SignUpsModel;
import co.valmera.app.ui.base.BaseActivity;

import app.ui.base.BaseView;

import java.util.ArrayList;

public interface SignUpsView2 extends BaseView {
    void showProgress2();

    void showEmptyState();

    void setRefreshing(boolean value);

    void showSignUps(boolean recordsExist, SignUpsModel response);

    void showBatches(ArrayList<BatchBaseModel> batchBaseModels);

    BaseActivity getBaseActivity();

    void hideProgress4();

    void onStudentsAdded();

    void onContactsAdded();
}
