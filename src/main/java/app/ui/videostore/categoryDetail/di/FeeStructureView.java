package app.ui.videostore.categoryDetail.di;

import app.ui.base.BaseView;

/** The view of FeeStructureContract. The first commit gives this screen only a factory and an injector, so it adds nothing to BaseView. */
public interface FeeStructureView extends BaseView {
}
