package app.ui.videostore.categoryDetail.di;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.ui.videostore.categoryDetail.di.ViewModelMembersInjector.
public class FeeStructureContract extends BaseActivity {
    public Object presenter;
}
