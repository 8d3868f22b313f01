/*
 * Loads the user's chat contacts through the presenter and shows each as one text row. The contact
 * objects are kept in a parallel list whose indices match the adapter's rows. Tapping a row looks
 * up the contact at that position and opens the chat window with its user id and name.
 */
package co.valmera.app.ui.common.chat.contacts;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import app.chat.contacts.ChatContactsMvpPresenter;
import app.chat.contacts.ChatContactsView;
import co.thor.nzuas.R;
import co.valmera.app.data.model.chat.ChatContact;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.common.chat.chatwindow.ChatWindowActivity;

/**
 * The people the user can chat with (name and batches); a tap opens the one-to-one chat with one.
 */
public class ChatContactsActivity extends BaseActivity implements ChatContactsView {

    public ChatContactsMvpPresenter<ChatContactsView> presenter;

    public ListView listView;
    public TextView emptyView;
    /**
     * Parallel to the adapter's strings: index i here is row i on screen.
     */
    public final ArrayList<ChatContact> contacts = new ArrayList<>();
    public ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_contacts);
        listView = findViewById(R.id.chat_contacts_list);
        emptyView = findViewById(R.id.chat_contacts_empty);
        // Starts empty; showContacts fills it once the presenter answers.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // This lookup depends on contacts and the adapter rows having the same order and
            // length.
            ChatContact contact = contacts.get(position);
            startActivity(new Intent(this, ChatWindowActivity.class)
                    .putExtra(ChatWindowActivity.PARAM_USER_ID, contact.getUserId())
                    .putExtra(ChatWindowActivity.PARAM_USER_NAME, contact.getName()));
        });

        getActivityComponent().inject(this);
        presenter.attachView(this);
        // Called after attachView, so the answer has a view to reach.
        presenter.loadContacts();
    }

    @Override
    public void showContacts(ArrayList<ChatContact> list) {
        // Both lists are cleared together to keep them aligned.
        contacts.clear();
        adapter.clear();
        // A null list is treated like an empty one, which shows the empty view.
        if (list != null) {
            contacts.addAll(list);
            for (ChatContact contact : list) {
                String batches = contact.getBatchData();
                // Example: name N with batches B1 shows "N · B1"; null or empty batches show the
                // name alone.
                adapter.add(batches == null || batches.isEmpty() ? contact.getName() : contact.getName() + " · " + batches);
            }
        }
        emptyView.setVisibility(contacts.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }
}
