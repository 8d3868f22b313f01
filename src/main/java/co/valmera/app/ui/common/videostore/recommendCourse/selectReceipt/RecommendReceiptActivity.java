package co.valmera.app.ui.common.videostore.recommendCourse.selectReceipt;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.ui.recommend.receipt.RecommendReceiptActivityMembersInjector.
public class RecommendReceiptActivity extends BaseActivity {
    public Object presenter;
}
