package app.tutor.timings;

import co.valmera.app.ui.base.BaseActivity;

import app.ui.base.BaseView;

/**
 * view contract for test timings, exposing the hosting activity
 */
public interface TimingsMvpView extends BaseView {

    /**
     * The presenter reads its format strings from this activity, so it must be available while
     * formatting.
     */
    BaseActivity getBaseActivity();

}
