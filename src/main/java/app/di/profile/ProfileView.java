package app.di.profile;

import java.util.ArrayList;

import app.ui.base.BaseView;
import co.valmera.app.data.model.studentprofile.MetaData;
import co.valmera.app.data.model.studentprofile.Tab;

/** The user profile screen and the homes' Profile tab (UserProfileActivity, BatchFeatureContract). */
public interface ProfileView extends BaseView {

    /** The profile's user and their tabs (the homes' Profile tab asks for none). */
    default void showTabs(MetaData metaData, ArrayList<Tab> tabs) {
    }
}
