/*
 * Screen that sets a shared layout and runs its injection; it has no fields, presenter or
 * behaviour of its own beyond opening.
 */
package co.valmera.app.ui.common.videostore.batchdetail.overview.permissions;

import android.os.Bundle;

import co.thor.nzuas.R;
import co.valmera.app.ui.base.BaseActivity;

/** The first commit gives this screen only its inject in ActivityComponent, which sets nothing: it opens. */
public class CourseResellPermissionsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_empty);
        getActivityComponent().inject(this);
    }
}
