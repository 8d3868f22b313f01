/*
 * Runs the base setup and injects itself through the activity component; it sets no layout, reads
 * no extras and keeps no state.
 */
package co.valmera.app.ui.tutor.feemanagement.structure.installments;

import android.os.Bundle;

import co.valmera.app.ui.base.BaseActivity;

/**
 * Editing a structure's instalment: the first commit gives it only its place in ActivityComponent
 * (no presenter, no injector), so it opens, injected, and shows nothing more.
 */
public class EditInstallmentActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
    }
}
