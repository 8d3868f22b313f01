/*
 * The chat screen keeps no chat state of its own; it all lives in the ChatSingleton instance. On
 * create, the adapter is filled from the singleton's stored messages, and the screen subscribes to
 * its event bus for new messages, member counts and session end. The current user is registered,
 * then the screen either joins the channel with the existing chat manager or creates one, logs in,
 * and joins on success. Messages sent by this user reach the screen only through the bus after the
 * send succeeds.
 */
package co.valmera.app.ui.live.ui.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import app.data.DataManager;
import app.livesession.ChatSingleton;
import app.livesession.event.MessageEvent;
import app.livesession.event.SessionIdEvent;
import app.livesession.event.UnreadCountEvent;
import app.livesession.rtm.RtmManager;
import app.main.core.ui.agora.model.RtcStream;
import co.thor.nzuas.R;
import co.valmera.app.ValmeraApplication;
import co.valmera.app.ui.base.BaseActivity;
import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmMessage;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * A live class's chat on ChatSingleton: joins the class's channel (PARAM_CHANNEL_NAME) under the
 * user's id, shows how many are in and the messages (each "name" JOINING_STRING "text", the
 * user's own once sent), sends the user's message, and leaves the channel on Leave or when the
 * class ends.
 */
public class MessageActivity extends BaseActivity {
    public static final String PARAM_CHANNEL_NAME = "PARAM_CHANNEL_NAME";

    /**
     * Shows the count carried by UnreadCountEvent.
     */
    public TextView membersView;
    public ListView messagesView;
    public EditText messageView;
    public ArrayAdapter<String> adapter;

    /**
     * Shared across activity instances, so the manager, channel and message list outlive this
     * screen.
     */
    private final ChatSingleton chat = ChatSingleton.INSTANCE;
    /**
     * Prefixed to every outgoing message.
     */
    private String userName;
    /**
     * Kept so onDestroy can dispose the bus subscription.
     */
    private Disposable chatEvents;

    public static Intent getInstance(Context context, String channelName) {
        return new Intent(context, MessageActivity.class).putExtra(PARAM_CHANNEL_NAME, channelName);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_message);
        getActivityComponent().inject(this);
        membersView = findViewById(R.id.tv_members);
        messagesView = findViewById(R.id.lv_messages);
        messageView = findViewById(R.id.et_message);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        // Iterates over a copy of the shared message list, so additions made by callbacks do not
        // disturb this loop.
        for (RtcStream message : new ArrayList<>(chat.getMessageBeanList())) adapter.add(label(message));
        messagesView.setAdapter(adapter);
        findViewById(R.id.b_send).setOnClickListener(v -> send());
        findViewById(R.id.b_leave).setOnClickListener(v -> leave());

        // Events are moved onto the main thread because the adapter and views may only be changed
        // there.
        chatEvents = chat.getChatRxBus().getEvents()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    if (event instanceof MessageEvent) {
                        // Every message, including this user's own confirmed sends, arrives
                        // through this branch.
                        adapter.add(label(((MessageEvent) event).getMessageBean()));
                    } else if (event instanceof UnreadCountEvent) {
                        membersView.setText(getString(R.string.live_chat_members, ((UnreadCountEvent) event).getCount()));
                    } else if (event instanceof SessionIdEvent) {
                        // A SessionIdEvent is treated as the end of the class: a toast is shown
                        // and the screen leaves the channel.
                        Toast.makeText(this, R.string.live_chat_ended, Toast.LENGTH_SHORT).show();
                        leave();
                    }
                });

        // The user details must be on the singleton before login and joining below, because the
        // login uses getCurrentUserId.
        DataManager dataManager = ((ValmeraApplication) getApplication()).dataManager;
        userName = dataManager.getCurrentUserName();
        chat.setTutor(dataManager.isTutor());
        chat.setCurrentUserId(dataManager.getCurrentUserId());
        String channelName = getIntent().getStringExtra(PARAM_CHANNEL_NAME);
        // An existing manager is reused without logging in again; only the listeners are reset and
        // the channel joined.
        if (chat.getChatManager() != null) {
            chat.setListeners();
            chat.createAndJoinChannel(channelName);
            return;
        }
        chat.setChatManager(new RtmManager(getApplicationContext()));
        chat.setListeners();
        // The user id is sent as its decimal string form.
        chat.getChatManager().getRtmClient().login(chat.getCurrentToken(), String.valueOf(chat.getCurrentUserId()),
                new ResultCallback<Void>() {
                    @Override
                    public void onSuccess(Void responseInfo) {
                        // Joining is posted to the UI thread rather than run directly inside the
                        // SDK callback.
                        runOnUiThread(() -> chat.createAndJoinChannel(channelName));
                    }

                    @Override
                    public void onFailure(ErrorInfo errorInfo) {
                        runOnUiThread(() -> {
                            // The manager is cleared so the next open takes this login path again
                            // instead of reusing a client that never logged in.
                            chat.setChatManager(null);
                            Toast.makeText(MessageActivity.this, errorInfo.getErrorDescription(), Toast.LENGTH_SHORT).show();
                        });
                    }
                });
    }

    /** "name: text" for a message "name" JOINING_STRING "text". */
    private String label(RtcStream message) {
        // The limit of 2 splits only at the first separator, and split treats JOINING_STRING as a
        // regular expression. With "name", then the separator, then "a", the separator and "b",
        // the second part keeps the later separator. A message with no separator is shown
        // unchanged.
        String[] parts = message.getMessage().split(ChatSingleton.JOINING_STRING, 2);
        return parts.length < 2 ? message.getMessage() : parts[0] + ": " + parts[1];
    }

    private void send() {
        String text = messageView.getText().toString().trim();
        // Empty text, or no joined channel yet, returns early and leaves the typed text in the
        // field.
        if (text.isEmpty() || chat.getRtmChannel() == null) return;
        RtmMessage message = chat.getChatManager().getRtmClient().createMessage();
        // Uses the same name-separator-text format that label() splits apart.
        message.setText(userName + ChatSingleton.JOINING_STRING + text);
        chat.getRtmChannel().sendMessage(message, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void responseInfo) {
                // The sent message is recorded only after the send succeeds, and published on the
                // bus, which is how it reaches this screen's adapter.
                RtcStream sent = new RtcStream(String.valueOf(chat.getCurrentUserId()), message.getText(), true);
                chat.getMessageBeanList().add(sent);
                chat.getChatRxBus().publish(new MessageEvent(sent));
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                runOnUiThread(() -> Toast.makeText(MessageActivity.this, errorInfo.getErrorDescription(), Toast.LENGTH_SHORT).show());
            }
        });
        // The field is cleared as soon as the send is requested, before the result is known.
        messageView.setText("");
    }

    /** Leaves the channel and the screen. */
    private void leave() {
        // Closes the shared chat before finishing, so the next open starts from a closed channel.
        chat.close();
        finish();
    }

    @Override
    protected void onDestroy() {
        // Drops the subscription so the shared bus stops delivering events to this destroyed
        // screen.
        chatEvents.dispose();
        // Closes only when the activity is finishing for good and a channel still exists, so a
        // recreation such as a rotation leaves the chat connected.
        if (isFinishing() && chat.getRtmChannel() != null) chat.close();
        super.onDestroy();
    }
}
