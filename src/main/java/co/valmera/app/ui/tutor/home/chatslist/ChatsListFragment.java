package co.valmera.app.ui.tutor.home.chatslist;

import android.view.View;

import app.ui.base.BaseFragment;

// Placeholder for this screen until its area brings it in; its presenter is set by app.ui.home.chats.ChatsListFragmentMembersInjector.
public class ChatsListFragment extends BaseFragment {
    public Object presenter;

    @Override
    public void initViews(View view) {
    }
}
