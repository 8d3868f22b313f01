/*
 * Shows the create-group layout and keeps its presenter attached from onCreate until onDestroy,
 * with no other behaviour.
 */
package co.valmera.app.ui.common.chatV2.createGroup;

import android.os.Bundle;

import app.chatV2.createGroup.CreateGroupMvpPresenter;
import app.chatV2.createGroup.CreateGroupMvpView;
import co.thor.nzuas.R;
import co.valmera.app.ui.base.BaseActivity;

/**
 * The create-group screen. The first commit gives it only its presenter's factory and injector,
 * so it opens with its presenter attached and does nothing more.
 */
public class CreateGroupActivity extends BaseActivity implements CreateGroupMvpView {

    public CreateGroupMvpPresenter<CreateGroupMvpView> presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_group);
        // Injection must come before attachView, because presenter is null until then.
        getActivityComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }
}
