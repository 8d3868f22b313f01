package co.valmera.app.ui.common.videostore.genericfilters.allfilters;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.di.genericfilters.allfilters.AllFiltersActivity_MembersInjector.
public class AllFiltersActivity extends BaseActivity {
    public Object presenter;
}
