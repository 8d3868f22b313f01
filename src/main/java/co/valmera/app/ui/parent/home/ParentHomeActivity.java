package co.valmera.app.ui.parent.home;

import co.valmera.app.ui.base.BaseHomeActivity;

/**
 * The parent's home; its presenter is set by app.parent.home.inject.ParentHomeActivity_MembersInjector.
 */
public class ParentHomeActivity extends BaseHomeActivity {

    @Override
    protected void injectSelf() {
        getActivityComponent().inject(this);
    }
}
