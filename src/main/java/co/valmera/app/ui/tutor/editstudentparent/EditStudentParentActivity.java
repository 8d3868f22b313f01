/*
 * Rebuilds the user from intent extras into a UserBaseModel and hands it, with the batch code, to
 * the presenter. The two fields and the current-details line are filled from the same user. Save
 * trims both fields, passes them to the presenter and asks it to update the profile, and the
 * presenter can then call showUpdatedDetails. The remove-parent button is shown only when a parent
 * id came in, and onParentDeleted hides it again.
 */
package co.valmera.app.ui.tutor.editstudentparent;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.ui.tutor.editstudentparent.EditStudentParentMvpPresenter;
import app.ui.tutor.editstudentparent.EditStudentParentMvpView;
import co.thor.nzuas.R;
import co.valmera.app.data.model.base.UserBaseModel;
import co.valmera.app.ui.base.BaseActivity;

/**
 * The tutor edits a student's or parent's name and mobile (Save), and removes a parent linked to a
 * student. Extras: the user's id, type, name and mobile; for a student a linked parent's user id and
 * the batch the student is seen in.
 */
public class EditStudentParentActivity extends BaseActivity implements EditStudentParentMvpView {
    public static final String PARAM_USER_ID = "PARAM_USER_ID";
    public static final String PARAM_USER_TYPE = "PARAM_USER_TYPE";
    public static final String PARAM_NAME = "PARAM_NAME";
    public static final String PARAM_MOBILE = "PARAM_MOBILE";
    /** A parent linked to the student, by user id; absent when there is none. */
    public static final String PARAM_PARENT_USER_ID = "PARAM_PARENT_USER_ID";
    public static final String PARAM_BATCH_CODE = "param_batch_code";

    public EditStudentParentMvpPresenter<EditStudentParentMvpView> presenter;

    public EditText nameView;
    public EditText mobileView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_student_parent);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        UserBaseModel user = new UserBaseModel();
        // Missing id or type extras fall back to 0; missing name or mobile extras come back as
        // null.
        user.setId(getIntent().getIntExtra(PARAM_USER_ID, 0));
        user.setType(getIntent().getIntExtra(PARAM_USER_TYPE, 0));
        user.setName(getIntent().getStringExtra(PARAM_NAME));
        user.setMobile(getIntent().getStringExtra(PARAM_MOBILE));
        presenter.setUser(user);
        presenter.setBatchCode(getIntent().getStringExtra(PARAM_BATCH_CODE));
        nameView = findViewById(R.id.edit_name);
        mobileView = findViewById(R.id.edit_mobile);
        nameView.setText(user.getName());
        mobileView.setText(user.getMobile());
        // The current-details line starts from the values passed in, before any save.
        showUpdatedDetails(user.getName(), user.getMobile());
        findViewById(R.id.edit_save).setOnClickListener(v -> {
            // The trimmed values are stored on the presenter before updateProfile, which takes no
            // arguments.
            presenter.setName(nameView.getText().toString().trim());
            presenter.setMobile(mobileView.getText().toString().trim());
            presenter.updateProfile();
        });
        // -1 marks an absent parent, which is why the extra defaults to it and why the button is
        // hidden for it.
        int parentId = getIntent().getIntExtra(PARAM_PARENT_USER_ID, -1);
        View removeParent = findViewById(R.id.edit_remove_parent);
        removeParent.setVisibility(parentId == -1 ? View.GONE : View.VISIBLE);
        // The student's id is read from presenter.getUser2() at tap time and sent with the parent
        // id captured here.
        removeParent.setOnClickListener(v -> presenter.deleteParent(presenter.getUser2().getId(), parentId));
    }

    @Override
    public void showUpdatedDetails(String name, String mobile) {
        ((TextView) findViewById(R.id.edit_current)).setText(name + " · " + mobile);
    }

    @Override
    public void onParentDeleted() {
        findViewById(R.id.edit_remove_parent).setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) presenter.onDetach();
        super.onDestroy();
    }
}
