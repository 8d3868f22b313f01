/*
 * Keeps the chat's messages in display order and renders each row, leaving group detection,
 * attachment checks, text trimming and time formatting to the chat presenter. A page either
 * replaces the list (setMessages, which also drops the selection) or is put in front of it
 * (addOlder), while single new messages are appended at the bottom. Selection is tracked by
 * message id rather than by position, so it stays on the right rows when older pages are inserted
 * above.
 */
package co.valmera.app.ui.common.chat.chatwindow;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.chat.filter.ChatWindowPresenter;
import app.chat.filter.ChatView;
import co.thor.nzuas.R;
import co.valmera.app.data.model.chatV2.MessageStatus;
import co.valmera.app.data.model.chatV2.MessageV2;

/**
 * The chat window's messages, oldest first: the sender (in groups), the text or the attachment's
 * name, and the time (or "Sending…" for a local message). Selected rows (to delete) are highlighted.
 */
public class MessagesAdapter extends RecyclerView.Adapter<MessagesAdapter.MessageHolder> {

    /**
     * Index 0 is the oldest loaded message; every position shifts when addOlder prepends a page.
     */
    public final ArrayList<MessageV2> messages = new ArrayList<>();
    /**
     * Ids of the highlighted rows. It is a list, so contains and remove scan the whole selection.
     */
    public final ArrayList<Integer> selectedIds = new ArrayList<>();
    private final ChatWindowPresenter<ChatView> presenter;

    public MessagesAdapter(ChatWindowPresenter<ChatView> presenter) {
        this.presenter = presenter;
    }

    public void setMessages(List<MessageV2> page) {
        messages.clear();
        messages.addAll(page);
        // The selection is cleared because its ids may not be in the new page.
        selectedIds.clear();
        notifyDataSetChanged();
    }

    /** An older page goes above what is shown. */
    public void addOlder(List<MessageV2> page) {
        // Existing rows move down by page.size(); a full refresh is signalled rather than an
        // inserted range.
        messages.addAll(0, page);
        notifyDataSetChanged();
    }

    public void add(MessageV2 message) {
        messages.add(message);
        // The new row is the last index; for example, after the add makes the size 10, position 9
        // is inserted.
        notifyItemInserted(messages.size() - 1);
    }

    public void toggleSelected(int position) {
        // Out-of-range positions, such as -1, are ignored.
        if (position < 0 || position >= messages.size()) return;
        Integer id = messages.get(position).getMessageId();
        // Messages whose id is 0 can never be selected.
        if (id == 0) return;
        // Because id is an Integer, remove(Object) removes by value rather than by index. When
        // nothing was removed the id is added, which makes this a toggle.
        if (!selectedIds.remove(id)) selectedIds.add(id);
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @NonNull
    @Override
    public MessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MessageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_message, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MessageHolder holder, int position) {
        MessageV2 message = messages.get(position);
        holder.senderView.setText(message.getUserName());
        // Sender names show only in group conversations; one-to-one rows hide the view entirely.
        holder.senderView.setVisibility(presenter.isGroupConversation() ? View.VISIBLE : View.GONE);
        String text = message.getMessageText();
        // When there is an attachment and no text, the last path segment of the URL becomes the
        // text, so .../files/report.pdf shows report.pdf. A URL with no slash shows in full, since
        // lastIndexOf returns -1 and the substring starts at 0.
        if (presenter.hasAttachmentUrl(message) && (text == null || text.isEmpty())) {
            String url = message.getMessageAttachmentUrl();
            text = url.substring(url.lastIndexOf('/') + 1);
        }
        holder.textView.setText(text == null ? "" : presenter.trimText(text));
        // Comparing from the enum side means a null status is simply not equal. Unsent messages
        // show the sending label instead of a time.
        if (MessageStatus.NOT_SENT.getStatus().equals(message.getMessageStatus())) {
            holder.timeView.setText(R.string.chat_sending);
        } else {
            // A missing time and a null formatted result both end up as an empty string.
            String time = message.getMessageTime() == null ? null : presenter.formatChatTime(message.getMessageTime());
            holder.timeView.setText(time == null ? "" : time);
        }
        // One of the two colours is set on every bind, so a recycled row never keeps a stale
        // highlight.
        holder.itemView.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(),
                selectedIds.contains(message.getMessageId()) ? R.color.lightblue : R.color.white));
    }

    public static class MessageHolder extends RecyclerView.ViewHolder {
        public final TextView senderView;
        public final TextView textView;
        public final TextView timeView;

        MessageHolder(View itemView) {
            super(itemView);
            senderView = itemView.findViewById(R.id.tv_message_sender);
            textView = itemView.findViewById(R.id.tv_message_text);
            timeView = itemView.findViewById(R.id.tv_message_time);
        }
    }
}
