package d.a.a.i.b.chat

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.util.AppConstants
import app.util.StringUtils
import app.util.ViewUtils
import co.valmera.app.data.model.chatV2.Conversation
import co.valmera.app.data.model.chatV2.events.OnlineOfflineSocketEvent
import co.valmera.app.data.model.chatV2.events.TypingSocketEvent
import co.thor.nzuas.R
import com.github.siyamed.shapeimageview.CircularImageView
import java.util.ArrayList

/**
 * Shows conversations in a RecyclerView. Every update edits the shared conversationList in place
 * and then notifies the adapter.
 */
class ChatListAdapter(
    var context: Context,
    var conversationList: ArrayList<Conversation>,
    var listner: OnConversationClickListener
) : RecyclerView.Adapter<ChatListAdapter.ConversationViewHolder>() {

    override fun getItemCount() = conversationList.size

    /**
     * Appends to the end, so existing positions stay the same.
     */
    fun addConversations(list: ArrayList<Conversation>) {
        this.conversationList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Replaces only the first conversation with a matching id. It does nothing if no conversation
     * matches.
     */
    fun updateConversation(newConversation: Conversation) {
        if (this.conversationList.size == 0) {
            return
        }
        for (index in 0 until conversationList.size) {
            if (conversationList[index].conversationId == newConversation.conversationId) {
                this.conversationList[index] = newConversation
                notifyItemChanged(index)
                break
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConversationViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_conversation_new, parent, false)
        return ConversationViewHolder(view)
    }

    /**
     * Sets the typing flag and typist name on every conversation with a matching id. The whole
     * list is then rebound.
     */
    fun setTypingStatus(message: TypingSocketEvent, isTyping: Boolean) {
        if (conversationList.size == 0) {
            return
        }
        for (conversation in conversationList) {
            if (conversation.conversationId == message.conversationId) {
                // indexOf returns the first element equal to this conversation, which is the one
                // being iterated unless there are equal duplicates.
                this.conversationList[conversationList.indexOf(conversation)].isTyping = isTyping
                this.conversationList[conversationList.indexOf(conversation)].whoIsTyping = message.userName
            }
        }
        notifyDataSetChanged()
    }

    fun clear() {
        conversationList.clear()
        notifyDataSetChanged()
    }

    /**
     * Removes the first conversation with a matching id, then inserts the new one at position 0.
     * It is inserted even when no match was found. An empty list returns early, so nothing is
     * inserted there.
     */
    fun moveConversationToTop(newConversation: Conversation) {
        if (this.conversationList.size == 0) {
            return
        }
        for (conversation in conversationList) {
            if (conversation.conversationId == newConversation.conversationId) {
                conversationList.remove(conversation)
                break
            }
        }
        conversationList.add(0, newConversation)
        notifyDataSetChanged()
    }

    /**
     * Online status applies only to one-to-one conversations with a matching id. Only the first
     * match is updated.
     */
    fun updateOnlineStatus(onlineEvent: OnlineOfflineSocketEvent) {
        if (conversationList.size == 0) {
            return
        }
        for (conversation in conversationList) {
            if (conversation.conversationId == onlineEvent.conversationId &&
                conversation.conversationType == AppConstants.ConversationType.ONE_2_ONE.value
            ) {
                conversation.isOnline = onlineEvent.isOnline
                notifyDataSetChanged()
                break
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ConversationViewHolder, position: Int) {
        val conversation = conversationList[position]

        // Bind runs on recycled rows. Every view property set below is therefore set in both
        // branches, so that no state is left over from an earlier conversation.
        holder.itemView.visibility = View.GONE
        holder.itemView.visibility = View.VISIBLE

        holder.nameView.text = if (!TextUtils.isEmpty(conversation.conversationName)) conversation.conversationName else context.getString(R.string.label_not_available)
        if (conversation.conversationType == AppConstants.ConversationType.GROUP.value){
            holder.avatarView.setImageResource(R.drawable.shape_circle_group_chat)
        }
        else {
            // Non-group conversations use the conversation image, or initials from the name.
            ViewUtils.loadAvatarOrInitials(holder.avatarView, conversation.conversationImage, conversation.conversationName)
        }

        holder.onlineStatusView.visibility = View.GONE

         // A null permissions object or any non-zero isMute value shows the mute icon.
         if(conversation.permissions?.isMute == 0){
             holder.muteView.visibility = View.GONE
         }else{
            holder.muteView.visibility = View.VISIBLE
        }

        // Unread rows get a light blue background and bold text. The else branch restores the
        // normal style when a row is reused.
        if (conversation.unreadMessageCount > 0) {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.lightblue))
            holder.lastMessageView.setTextColor(ContextCompat.getColor(context, R.color.colorText))
            holder.lastMessageView.setTypeface(holder.lastMessageView.typeface, Typeface.BOLD);
            holder.lastMessageView.setTextColor(ContextCompat.getColor(context, R.color.colorText))

        } else {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            holder.lastMessageView.setTextColor(ContextCompat.getColor(context, R.color.colorSecondaryText))
            holder.lastMessageView.setTypeface(holder.lastMessageView.typeface, Typeface.NORMAL);
            holder.timingView.setTextColor(ContextCompat.getColor(context, R.color.colorSecondaryText))
        }
        // isTyping must be non-null here, because a null value throws.
        if (conversation.isTyping!!) {
            if (conversation.conversationType == AppConstants.ConversationType.ONE_2_ONE.value) {
                holder.lastMessageView.text = "is Typing ..."
            } else {
                // A group row with no typist name keeps whatever text the row already showed.
                if (!TextUtils.isEmpty(conversation.whoIsTyping)) {
                    holder.lastMessageView.text = conversation.whoIsTyping+" is Typing ..."
                }
            }
        } else {
            if (StringUtils.isTextNotEmpty(conversation.lastMessageDetails?.lastMessageText)) {
                if(StringUtils.isTextNotEmpty(conversation.lastMessageDetails?.lastMessagePreText)){
                    // Example: a pre-text of "You:" and a text of "Hi" show as "You: Hi".
                    holder.lastMessageView.text = conversation.lastMessageDetails?.lastMessagePreText +" "+ conversation.lastMessageDetails?.lastMessageText
                }else{
                    holder.lastMessageView.text = conversation.lastMessageDetails?.lastMessageText.toString()
                }
            } else {
                holder.lastMessageView.text = ""
            }
        }
        // If date formatting fails, the time label is left blank and the row still binds.
        try {
            if (StringUtils.isTextNotEmpty(conversation.lastMessageDetails?.lastMessageTime)) {
                holder.timingView.text = StringUtils.formatDate(
                    conversation.lastMessageDetails?.lastMessageTime,
                    context.getString(R.string.date_format_Z_gmt),
                    context.getString(R.string.date_format_date_month_yy),
                    context.getString(R.string.chat_date_format)
                )
            } else {
                holder.timingView.text = ""
            }
        } catch (e: Exception) {
            holder.timingView.text = ""
            e.printStackTrace()
        }
        // Any value other than YES hides the online dot. INVISIBLE keeps its space in the layout.
        if (conversation.isOnline == AppConstants.YesNoFlag.YES.value) {
            holder.onlineStatusView.visibility = View.VISIBLE

        } else {
            holder.onlineStatusView.visibility = View.INVISIBLE
        }
    }

    interface OnConversationClickListener {
        fun onConversationClick(conversation: Conversation)
    }

    inner class ConversationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var nameView: TextView
        var avatarView: CircularImageView
        var onlineStatusView: ImageView
        var lastMessageView: TextView
        var timingView: TextView
        var muteView: ImageView

        init {
            nameView = itemView.findViewById(R.id.tv_user_name)
            avatarView = itemView.findViewById(R.id.iv_user_image)
            onlineStatusView = itemView.findViewById(R.id.iv_online_status)
            lastMessageView = itemView.findViewById(R.id.tv_last_msg)
            timingView = itemView.findViewById(R.id.tv_msg_timing)
            muteView = itemView.findViewById(R.id.iv_mute)
            onlineStatusView = itemView.findViewById(R.id.iv_online_status)
            itemView.setOnClickListener {
                // A click can arrive while the row is being removed or rebound. NO_POSITION means
                // there is no conversation to open.
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return@setOnClickListener
                }
                // The listener runs before the unread count is reset, so it still sees the
                // original count. The row is restyled directly, without notifying the adapter.
                listner.onConversationClick(conversationList[adapterPosition])
                conversationList[adapterPosition].unreadMessageCount = 0
                itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                lastMessageView.setTextColor(ContextCompat.getColor(context, R.color.colorSecondaryText))
                lastMessageView.setTypeface(lastMessageView.typeface, Typeface.NORMAL);
                timingView.setTextColor(ContextCompat.getColor(context, R.color.colorSecondaryText))
            }
        }
    }
}
