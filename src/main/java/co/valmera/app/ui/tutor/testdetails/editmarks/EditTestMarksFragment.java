/*
 * Inflates its layout and injects itself in initViews; it holds no state and makes no calls of its
 * own.
 */
package co.valmera.app.ui.tutor.testdetails.editmarks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.base.BaseFragment;
import co.thor.nzuas.R;

/**
 * The first commit gives this screen only ActivityComponent's inject(EditTestMarksFragment): it shows and is
 * injected; it has no presenter and no behaviour of its own.
 */
public class EditTestMarksFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_test_screen, container, false);
    }

    @Override
    public void initViews(View view) {
        // Injection happens in initViews, once the view exists, rather than in onCreateView.
        getComponent().inject(this);
    }
}
