package co.valmera.app.ui.parent.home;

import co.valmera.app.ui.tutor.home.chatslist.ChatsListFragment;
import androidx.fragment.app.Fragment;

import app.di.profile.BatchFeatureContract;

import co.valmera.app.ui.base.BaseHomeActivity;

/**
 * The parent's home; its presenter is set by app.parent.home.inject.ParentHomeActivity_MembersInjector.
 */
public class ParentHomeActivity extends BaseHomeActivity {

    @Override
    protected void injectSelf() {
        getActivityComponent().inject(this);
    }

    @Override
    protected Fragment tabFragment(String type) {
        switch (type) {
            // Each area adds its tab's fragment here: case "TYPE": return new SomeFragment();
            case "PROFILE":
                return new BatchFeatureContract();
            case "CHATS": // chat (area 11)
                return new ChatsListFragment();
            default:
                return null;
        }
    }
}
