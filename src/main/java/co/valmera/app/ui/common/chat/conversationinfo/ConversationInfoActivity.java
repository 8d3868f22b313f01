/*
 * Rebuilds a conversation and its participant list from intent extras, gives both to the
 * presenter, and shows the participants as plain rows labelled through the presenter's contact
 * conversion. The three participant arrays are read in parallel by index, and the ids array
 * decides the length. The reply switch starts from its extra, which defaults to on. Each tap
 * stores the new state in the presenter and then asks it to toggle; the presenter can set the
 * switch back through setReplySwitch.
 */
package co.valmera.app.ui.common.chat.conversationinfo;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import app.chat.conversationinfo.di.ConversationInfoPresenter;
import app.chat.conversationinfo.di.ConversationInfoView;
import co.thor.nzuas.R;
import co.valmera.app.data.model.chat.ChatContact;
import co.valmera.app.data.model.chat.Conversation;
import co.valmera.app.data.model.chat.DbParticipant;
import co.valmera.app.ui.base.BaseActivity;

/**
 * A conversation's info: its name, its participants (the user marked "YOU") and the switch that
 * turns replies on or off. Extras: PARAM_CONVERSATION_ID, PARAM_CONVERSATION_NAME,
 * PARAM_REPLY_ENABLED and the participants as PARAM_PARTICIPANT_IDS / _NAMES / _IMAGES; the user
 * is added when not among them but a participant here.
 */
public class ConversationInfoActivity extends BaseActivity implements ConversationInfoView {

    public static final String PARAM_CONVERSATION_ID = "PARAM_CONVERSATION_ID";
    public static final String PARAM_CONVERSATION_NAME = "PARAM_CONVERSATION_NAME";
    public static final String PARAM_REPLY_ENABLED = "PARAM_REPLY_ENABLED";
    public static final String PARAM_PARTICIPANT_IDS = "PARAM_PARTICIPANT_IDS";
    public static final String PARAM_PARTICIPANT_NAMES = "PARAM_PARTICIPANT_NAMES";
    public static final String PARAM_PARTICIPANT_IMAGES = "PARAM_PARTICIPANT_IMAGES";

    public ConversationInfoPresenter<ConversationInfoView> presenter;

    public Switch replySwitch;
    public ListView participantsView;
    public ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation_info);
        TextView nameView = findViewById(R.id.conversation_info_name);
        replySwitch = findViewById(R.id.conversation_info_reply);
        participantsView = findViewById(R.id.conversation_info_participants);

        // Injection and attachView come before setConversation and createSelfParticipant, which
        // both need the presenter.
        getActivityComponent().inject(this);
        presenter.attachView(this);

        // Only the id and name are set; the conversation is built from the extras here rather than
        // loaded.
        Conversation conversation = new Conversation();
        conversation.setId(getIntent().getStringExtra(PARAM_CONVERSATION_ID));
        conversation.setName(getIntent().getStringExtra(PARAM_CONVERSATION_NAME));
        presenter.setConversation(conversation);
        nameView.setText(conversation.getName());

        ArrayList<DbParticipant> participants = new ArrayList<>();
        int[] ids = getIntent().getIntArrayExtra(PARAM_PARTICIPANT_IDS);
        String[] names = getIntent().getStringArrayExtra(PARAM_PARTICIPANT_NAMES);
        String[] images = getIntent().getStringArrayExtra(PARAM_PARTICIPANT_IMAGES);
        // Becomes true when any listed id equals the user's own id.
        boolean selfListed = false;
        DbParticipant self = presenter.createSelfParticipant();
        // Only ids bounds the loop; names and images are read with the same index i.
        for (int i = 0; ids != null && i < ids.length; i++) {
            DbParticipant participant = new DbParticipant();
            participant.setUserId(ids[i]);
            participant.setName(names[i]);
            // Images are optional: with no image array, every participant gets a null image URL.
            participant.setImageUrl(images == null ? null : images[i]);
            participants.add(participant);
            // Example: with ids {4, 9} and own id 9, selfListed becomes true; with own id 7 it
            // stays false.
            selfListed |= ids[i] == self.getUserId();
        }
        // The user is appended last, and only when not already listed and the presenter reports
        // them as a participant, so they never appear twice.
        if (!selfListed && presenter.isParticipant()) participants.add(self);
        presenter.setParticipants(participants);

        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        // Rows are built from the presenter's stored participants converted to contacts, not from
        // the local list directly.
        for (ChatContact contact : presenter.toChatContacts(presenter.getParticipants())) {
            String label = contact.getBatchData();
            // Example label: name N with batch data X shows "N (X)"; without batch data it shows
            // just N.
            adapter.add(label == null || label.isEmpty() ? contact.getName() : contact.getName() + " (" + label + ")");
        }
        participantsView.setAdapter(adapter);

        // Defaults to true when the extra is missing.
        boolean replyEnabled = getIntent().getBooleanExtra(PARAM_REPLY_ENABLED, true);
        presenter.setReplyEnabled(replyEnabled);
        replySwitch.setChecked(replyEnabled);
        replySwitch.setOnClickListener(v -> {
            // The click has already flipped isChecked, so the presenter is given the new state
            // before toggleReply runs.
            presenter.setReplyEnabled(replySwitch.isChecked());
            presenter.toggleReply();
        });
    }

    @Override
    public void setReplySwitch(boolean replyEnabled) {
        // setChecked does not fire the click listener, so the presenter setting the switch here
        // never calls toggleReply again.
        replySwitch.setChecked(replyEnabled);
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }
}
