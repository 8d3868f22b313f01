package app.ui.videostore.categoryDetail.di;

import app.ui.base.PresenterContract;

/** The presenter of FeeStructureContract. The first commit gives this screen only a factory and an injector, so it adds nothing to PresenterContract. */
public interface FeeStructurePresenterContract<V extends FeeStructureView> extends PresenterContract<V> {
}
