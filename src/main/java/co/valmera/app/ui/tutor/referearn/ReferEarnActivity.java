/*
 * Injects its dependencies on creation and attaches the plain presenter with this activity as its
 * view; it sets no layout and registers no handlers, so the screen adds nothing else.
 */
package co.valmera.app.ui.tutor.referearn;

import android.os.Bundle;

import app.ui.base.BaseView;
import app.ui.base.PresenterContract;
import co.valmera.app.ui.base.BaseActivity;

/** Refer and earn: the plain presenter attached (the first commit gives it an injector only). */
public class ReferEarnActivity extends BaseActivity {
    public PresenterContract<BaseView> presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        presenter.attachView(this);
    }
}
