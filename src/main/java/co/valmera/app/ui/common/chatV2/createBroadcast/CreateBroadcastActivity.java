/*
 * Collects broadcast recipients from the recipient picker and a message text, then asks the
 * presenter to send the message to all of them in one call. Recipients are kept as Selectable
 * items in a local list, and the capsule adapter gets only their names. The delete callback
 * therefore depends on capsule positions matching that list's order. A successful send shows a
 * toast and closes the screen.
 */
package co.valmera.app.ui.common.chatV2.createBroadcast;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.chatV2.createBroadcast.SendBroadcastPresenter;
import app.chatV2.createBroadcast.SendBroadcastView;
import app.recipients.ui.RecipientsAdapter;
import co.thor.nzuas.R;
import co.valmera.app.data.model.base.NameId;
import co.valmera.app.data.model.chat.Message;
import co.valmera.app.data.model.chatV2.ChatUser;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.base.Selectable;
import co.valmera.app.ui.common.chatV2.selectrecipient.SelectRecipientActivity;

/**
 * A broadcast: the recipients (picked on the recipients screen) and a message, sent to them all
 * as one broadcast conversation.
 */
public class CreateBroadcastActivity extends BaseActivity implements SendBroadcastView, RecipientsAdapter.OnDeleteListener {

    /**
     * Request code that onActivityResult checks to recognise the picker's answer.
     */
    public static final int REQUEST_RECIPIENTS = 310;

    public SendBroadcastPresenter<SendBroadcastView> presenter;

    public TextView recipientsView;
    public RecyclerView recipientsList;
    public RecipientsAdapter recipientsAdapter;
    public EditText messageView;
    /**
     * Holds the current recipients; the capsules show names taken from this list.
     */
    public final ArrayList<Selectable> recipients = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_broadcast);
        recipientsView = findViewById(R.id.broadcast_recipients);
        messageView = findViewById(R.id.broadcast_message);
        recipientsList = findViewById(R.id.broadcast_recipient_list);
        // Starts empty; showRecipients supplies the names.
        recipientsAdapter = new RecipientsAdapter(this, new ArrayList<>(), true, this, LayoutInflater.from(this));
        recipientsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recipientsList.setAdapter(recipientsAdapter);

        getActivityComponent().inject(this);
        presenter.attachView(this);

        // The picker is started without a conversation id, so it returns the picked users rather
        // than adding them to a conversation.
        findViewById(R.id.broadcast_pick).setOnClickListener(v ->
                startActivityForResult(new Intent(this, SelectRecipientActivity.class), REQUEST_RECIPIENTS));
        findViewById(R.id.broadcast_send).setOnClickListener(v -> send());
        // Shows the no-recipients hint when the screen first opens.
        showRecipients();
    }

    public void send() {
        // The text is trimmed, so whitespace-only text counts as empty.
        String text = messageView.getText().toString().trim();
        // With no recipients an error goes through isValidInput; with recipients but empty text
        // nothing happens.
        if (recipients.isEmpty()) {
            isValidInput(getString(R.string.chat_broadcast_no_recipients));
        } else if (!TextUtils.isEmpty(text)) {
            // The progress indicator stays up until the presenter answers.
            showProgress();
            // The text is wrapped in a Message built with the other fields as given here, and the
            // last argument is an empty string.
            presenter.sendBroadcastMessage(recipients, new Message("1", text, null), "");
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other requests, cancellations and missing data leave the current recipients unchanged.
        if (requestCode != REQUEST_RECIPIENTS || resultCode != RESULT_OK || data == null) return;
        ArrayList<ChatUser> users = (ArrayList<ChatUser>) data.getSerializableExtra(SelectRecipientActivity.PARAM_SELECTED_USERS);
        // A new pick replaces the whole list rather than merging; a null list leaves it empty.
        recipients.clear();
        if (users != null) {
            // Each ChatUser becomes a NameId of its user id and name.
            for (ChatUser user : users) recipients.add(new NameId(user.getUserId(), user.getName()));
        }
        showRecipients();
    }

    /** The recipients as capsules, each with its remove button. */
    public void showRecipients() {
        // Names follow the order of recipients, so capsule i is recipients[i].
        ArrayList<String> names = new ArrayList<>();
        for (Selectable recipient : recipients) names.add(recipient.getItemName());
        recipientsAdapter.setRecipients(names);
        // The hint shows only when the list is empty.
        recipientsView.setVisibility(recipients.isEmpty() ? View.VISIBLE : View.GONE);
        recipientsView.setText(R.string.chat_broadcast_no_recipients);
    }

    @Override
    public void onItemDeleted(int position) {
        // position is the capsule index, which matches recipients because showRecipients builds
        // the names in the same order.
        recipients.remove(position);
        showRecipients();
    }

    @Override
    public void hideProgress5() {
        // Presenter callback that ends the progress shown in send.
        hideProgress();
    }

    @Override
    public void onBroadcastSent() {
        Toast.makeText(this, R.string.chat_broadcast_sent, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }
}
