/*
 * Sets the shared empty store layout, then relies on the activity component to assign its
 * presenter before attaching it to this view. The presenter is detached on destroy, before the
 * base class cleans up. Calling attachView before inject would dereference a null field.
 */
package co.valmera.app.ui.common.videostore.recommendCourse.selectReceipt;

import android.os.Bundle;

import app.ui.recommend.receipt.RecommendReceiptMvpPresenter;
import app.ui.recommend.receipt.RecommendReceiptView;
import co.thor.nzuas.R;
import co.valmera.app.ui.base.BaseActivity;

/**
 * The first commit gives this screen only a factory and an injector (app.ui.recommend.receipt.RecommendReceiptActivityMembersInjector and RecommendReceiptPresenterFactory): it opens, is injected and
 * attaches its presenter; it has no behaviour of its own.
 */
public class RecommendReceiptActivity extends BaseActivity implements RecommendReceiptView {

    /**
     * Assigned only by the inject call in onCreate.
     */
    public RecommendReceiptMvpPresenter<RecommendReceiptView> presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_empty);
        // Must run before attachView, since it is what makes the presenter non-null.
        getActivityComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        // Undoes the attach from onCreate before the base teardown.
        presenter.onDetach();
        super.onDestroy();
    }
}
