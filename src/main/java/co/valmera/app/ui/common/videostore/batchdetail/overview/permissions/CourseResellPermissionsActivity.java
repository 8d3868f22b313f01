package co.valmera.app.ui.common.videostore.batchdetail.overview.permissions;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; no injector sets anything on it yet.
public class CourseResellPermissionsActivity extends BaseActivity {
}
