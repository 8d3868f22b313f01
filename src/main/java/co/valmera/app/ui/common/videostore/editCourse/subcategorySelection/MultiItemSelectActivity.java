package co.valmera.app.ui.common.videostore.editCourse.subcategorySelection;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.category.MultiItemSelectActivity_MembersInjector.
public class MultiItemSelectActivity extends BaseActivity {
    public Object presenter;
}
