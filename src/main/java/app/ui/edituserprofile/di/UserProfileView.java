package app.ui.edituserprofile.di;

import app.ui.base.BaseView;

/** View contract of the edit-user-profile screen (the first commit gives it a factory and an injector only). */
public interface UserProfileView extends BaseView {
}
