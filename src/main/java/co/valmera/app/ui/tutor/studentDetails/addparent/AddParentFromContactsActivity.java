package co.valmera.app.ui.tutor.studentDetails.addparent;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.ui.tutor.studentdetails.addparent.AddParentActivityMembersInjector.
public class AddParentFromContactsActivity extends BaseActivity {
    public Object presenter;
}
