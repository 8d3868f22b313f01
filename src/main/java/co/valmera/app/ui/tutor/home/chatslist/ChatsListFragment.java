/*
 * Conversation list for the home screens. A single adapter is created in initViews and kept for
 * the fragment's life. showConversations either replaces its rows (isClear) or appends a page to
 * them. Loads start from three places: onResume and a search both reload from the start, and
 * scrolling to the last row appends the next page. An opening conversation id makes the presenter
 * fetch that conversation, and showChat then opens it the same way a tapped row does.
 */
package co.valmera.app.ui.tutor.home.chatslist;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.ui.base.BaseFragment;
import app.ui.home.chats.ChatsMvpPresenter;
import app.ui.home.chats.ChatsView;
import co.thor.nzuas.R;
import co.valmera.app.data.model.chatV2.Conversation;
import co.valmera.app.ui.common.chat.chatwindow.ChatWindowActivity;
import co.valmera.app.ui.common.chat.contacts.ChatContactsActivity;
import co.valmera.app.ui.common.chatV2.createBroadcast.CreateBroadcastActivity;
import d.a.a.i.b.chat.ChatListAdapter;

/**
 * The homes' Chats tab: the user's conversations, 50 a page (the next page loads when the list is
 * scrolled to its end), searchable by name; a row opens its chat window. Given PARAM_CONVERSATION_ID
 * in its arguments it opens that conversation.
 */
public class ChatsListFragment extends BaseFragment implements ChatsView, ChatListAdapter.OnConversationClickListener {

    public static final String PARAM_CONVERSATION_ID = "PARAM_CONVERSATION_ID";

    public ChatsMvpPresenter<ChatsView> presenter;

    public EditText searchView;
    public TextView emptyView;
    public RecyclerView listView;
    public ChatListAdapter adapter;

    /**
     * Used to open the tab straight into one conversation; the id lands in the arguments read by
     * initViews.
     */
    public static ChatsListFragment newInstance(int conversationId) {
        ChatsListFragment fragment = new ChatsListFragment();
        Bundle args = new Bundle();
        args.putInt(PARAM_CONVERSATION_ID, conversationId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_chats_list, container, false);
    }

    @Override
    public void initViews(View view) {
        searchView = view.findViewById(R.id.chats_search);
        emptyView = view.findViewById(R.id.chats_empty);
        listView = view.findViewById(R.id.chats_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        listView.setLayoutManager(layoutManager);
        // The adapter starts empty; rows arrive only through showConversations.
        adapter = new ChatListAdapter(requireContext(), new ArrayList<>(), this);
        listView.setAdapter(adapter);
        listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // For example, with 50 rows loaded, the next page is asked for once row 49 is
                // visible, but not while a load is running or after the presenter reports no more
                // pages.
                if (presenter.hasMore() && !presenter.isLoading()
                        && layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 1) {
                    presenter.loadConversations(false, searchText());
                }
            }
        });
        searchView.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action reloads; other editor actions go on to default
            // handling.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
            presenter.loadConversations(true, searchText());
            return true;
        });

        // The presenter is injected and attached here, before the scroll and search listeners can
        // first use it and before isTutor and getConversation are called below.
        getComponent().inject(this);
        presenter.attachView(this);
        view.findViewById(R.id.chats_new).setOnClickListener(v ->
                startActivity(new Intent(getContext(), ChatContactsActivity.class)));
        View broadcast = view.findViewById(R.id.chats_broadcast);
        // Only tutors see the broadcast button.
        broadcast.setVisibility(presenter.isTutor() ? View.VISIBLE : View.GONE);
        broadcast.setOnClickListener(v -> startActivity(new Intent(getContext(), CreateBroadcastActivity.class)));
        // -1 stands for no conversation to open, whether the arguments are missing or hold no id.
        int conversationId = getArguments() == null ? -1 : getArguments().getInt(PARAM_CONVERSATION_ID, -1);
        if (conversationId != -1) {
            presenter.getConversation(conversationId);
        }
    }

    /** Loads the conversations each time the tab shows, so a chat's new last message shows on return. */
    @Override
    public void onResume() {
        super.onResume();
        presenter.loadConversations(true, searchText());
    }

    private String searchText() {
        return searchView.getText().toString();
    }

    @Override
    public void showConversations(boolean isClear, ArrayList<Conversation> conversations) {
        // A reload (isClear) drops the old rows; a further page is appended to them.
        if (isClear) adapter.clear();
        adapter.addConversations(conversations);
        emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showChat(Conversation conversation) {
        // A conversation fetched for the opening id is opened exactly as if its row were tapped.
        onConversationClick(conversation);
    }

    @Override
    public void onConversationClick(@NonNull Conversation conversation) {
        // The chat window gets the id under the same key, PARAM_CONVERSATION_ID.
        startActivity(new Intent(getContext(), ChatWindowActivity.class)
                .putExtra(PARAM_CONVERSATION_ID, conversation.getConversationId()));
    }

    @Override
    public void onDestroyView() {
        // Guarded, because the presenter is null if the view was torn down before initViews
        // injected it.
        if (presenter != null) presenter.onDetach();
        super.onDestroyView();
    }
}
