package app.di.profile;

import app.ui.base.BaseView;

/** The user profile screen and the homes' Profile tab (UserProfileActivity, BatchFeatureContract). */
public interface ProfileView extends BaseView {
}
