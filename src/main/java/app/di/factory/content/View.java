package app.di.factory.content;

import app.ui.base.BaseView;

/** The view of VideoStoreContract. The first commit gives this screen only a factory and an injector, so it adds nothing to BaseView. */
public interface View extends BaseView {
}
