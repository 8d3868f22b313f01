package app.ui.recommend.receipt;

import app.ui.base.PresenterContract;

/** The presenter of RecommendReceiptActivity. The first commit gives this screen only a factory and an injector, so it adds nothing to PresenterContract. */
public interface RecommendReceiptMvpPresenter<V extends RecommendReceiptView> extends PresenterContract<V> {
}
