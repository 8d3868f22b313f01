package co.valmera.app.ui.common.chatV2.createBroadcast;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import java.util.ArrayList;

import app.chatV2.createBroadcast.SendBroadcastPresenter;
import app.chatV2.createBroadcast.SendBroadcastView;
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
public class CreateBroadcastActivity extends BaseActivity implements SendBroadcastView {

    public static final int REQUEST_RECIPIENTS = 310;

    public SendBroadcastPresenter<SendBroadcastView> presenter;

    public TextView recipientsView;
    public EditText messageView;
    public final ArrayList<Selectable> recipients = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_broadcast);
        recipientsView = findViewById(R.id.broadcast_recipients);
        messageView = findViewById(R.id.broadcast_message);

        getActivityComponent().inject(this);
        presenter.attachView(this);

        findViewById(R.id.broadcast_pick).setOnClickListener(v ->
                startActivityForResult(new Intent(this, SelectRecipientActivity.class), REQUEST_RECIPIENTS));
        findViewById(R.id.broadcast_send).setOnClickListener(v -> send());
        showRecipients();
    }

    public void send() {
        String text = messageView.getText().toString().trim();
        if (recipients.isEmpty()) {
            isValidInput(getString(R.string.chat_broadcast_no_recipients));
        } else if (!TextUtils.isEmpty(text)) {
            showProgress();
            presenter.sendBroadcastMessage(recipients, new Message("1", text, null), "");
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_RECIPIENTS || resultCode != RESULT_OK || data == null) return;
        ArrayList<ChatUser> users = (ArrayList<ChatUser>) data.getSerializableExtra(SelectRecipientActivity.PARAM_SELECTED_USERS);
        recipients.clear();
        if (users != null) {
            for (ChatUser user : users) recipients.add(new NameId(user.getUserId(), user.getName()));
        }
        showRecipients();
    }

    public void showRecipients() {
        StringBuilder names = new StringBuilder();
        for (Selectable recipient : recipients) {
            names.append(names.length() == 0 ? "" : ", ").append(recipient.getItemName());
        }
        recipientsView.setText(recipients.isEmpty() ? getString(R.string.chat_broadcast_no_recipients) : names.toString());
    }

    @Override
    public void hideProgress5() {
        hideProgress();
    }

    @Override
    public void onBroadcastSent() {
        Toast.makeText(this, R.string.chat_broadcast_sent, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    protected void onDestroy() {
        presenter.logout();
        super.onDestroy();
    }
}
