/*
 * BaseFragment subclass whose initViews hook leaves the given view untouched.
 */
package app.ui.injection;

import android.view.View;

import app.ui.base.BaseFragment;

public class ViewClickHandler extends BaseFragment {

    @Override
    public void initViews(View view) {

    }
}
