/*
 * Inflates the test screen's layout and injects the activity through its activity component; it
 * keeps no state and handles no input.
 */
package co.valmera.app.ui.tutor.testdetails.testupdate;

import android.os.Bundle;

import co.thor.nzuas.R;
import co.valmera.app.ui.base.BaseActivity;

/**
 * The first commit gives this screen only ActivityComponent's inject(UpdateTestActivity): it opens and is
 * injected; it has no presenter and no behaviour of its own.
 */
public class UpdateTestActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_screen);
        // Injection follows super.onCreate and setContentView, so injected members can be used
        // only after this line.
        getActivityComponent().inject(this);
    }
}
