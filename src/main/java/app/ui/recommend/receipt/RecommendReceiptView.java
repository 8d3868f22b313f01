package app.ui.recommend.receipt;

import app.ui.base.BaseView;

/** The view of RecommendReceiptActivity. The first commit gives this screen only a factory and an injector, so it adds nothing to BaseView. */
public interface RecommendReceiptView extends BaseView {
}
