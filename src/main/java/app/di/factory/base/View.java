package app.di.factory.base;

import app.ui.base.BaseView;

/** The view of ReferralFeatureContract. The first commit gives this screen only a factory and an injector, so it adds nothing to BaseView. */
public interface View extends BaseView {
}
