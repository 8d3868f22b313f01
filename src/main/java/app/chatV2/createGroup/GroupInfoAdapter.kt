/*
 * Binds a list of chat users to group-info rows showing a name, an avatar or initials, an optional
 * sub-name line and a role label. Tapping the avatar reports the user to the listener as removed.
 * Tapping elsewhere on the row reports selection for every user except admins. When mode is 1, the
 * options layout and reply icon are left as they are; otherwise both follow the user's
 * permissions. setUsers replaces or extends the held list and redraws every row.
 */
package app.chatV2.createGroup

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.AppConstants
import app.util.ViewUtils
import co.valmera.app.data.model.chatV2.ChatUser
import co.thor.nzuas.R
import com.github.siyamed.shapeimageview.CircularImageView

/**
 * list is held by reference, so setUsers changes the same ArrayList the caller passed in.
 */
class GroupInfoAdapter(var context: Context, var list: ArrayList<ChatUser>, private var clistner: GroupInfoAdapter.ParticipantActionListener, var mode: Int) : RecyclerView.Adapter<GroupInfoAdapter.ParticipantViewHolder>() {
    override fun getItemCount(): Int {
        return list.size
    }


    interface ParticipantActionListener {
        fun onParticipantSelected(user: ChatUser)
        fun onParticipantRemoved(user: ChatUser)
    }

    /**
     * When clearList is true, the argument must be a different object from list, because clear()
     * would empty it before addAll copies it back.
     */
    fun setUsers(list: ArrayList<ChatUser>, clearList: Boolean) {
        if (clearList) {
            this.list.clear()
        }
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParticipantViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemView: View = inflater.inflate(R.layout.item_group_info_new, parent, false)
        return ParticipantViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ParticipantViewHolder, position: Int) {
        val chatUser = list[position]
        holder.itemView.visibility = View.VISIBLE
        // Listeners are reset on every bind and capture this position's user, so a recycled row
        // never reports the user it showed before.
        holder.avatarView.setOnClickListener {
            clistner.onParticipantRemoved(chatUser)
        }
        holder.nameView.text = chatUser.getName()

        ViewUtils.loadAvatarOrInitials(holder.avatarView, chatUser.getImageUrl(), chatUser.getName())

        if (TextUtils.isEmpty(chatUser.getSubName())) {
            holder.descriptionView.visibility = View.GONE
        } else {
            holder.descriptionView.visibility = View.VISIBLE
            holder.descriptionView.text = chatUser.getSubName()
        }

        // For the options layout, isAdmin -1 keeps whatever visibility the recycled row had, 0
        // shows it, and any other value hides it. Null permissions make the safe call return null,
        // which falls to the hide branch.
        if (mode != 1) {
// Hide options for admin
            if (chatUser.getPermissions()?.isAdmin() == -1) {
                // options keep their current visibility
            } else if (chatUser.getPermissions()?.isAdmin() == 0) {
                holder.optionsLayout.visibility = View.VISIBLE
            } else {
                holder.optionsLayout.visibility = View.GONE
            }

            // The reply icon shows only when canReply is 0. Null permissions, -1 or any other
            // value hide it.
            if (chatUser.getPermissions() == null || chatUser.getPermissions()!!.getCanReply() == -1) {
                holder.replyStatusIcon.visibility = View.GONE
            } else if (chatUser.getPermissions()!!.getCanReply() == 0) {
                holder.replyStatusIcon.visibility = View.VISIBLE
            } else {
                holder.replyStatusIcon.visibility = View.GONE
            }

        }
        // The admin flag wins over user type, so an admin with userType 2 is labelled ADMIN.
        // userType 2 maps to PARENT and 3 to FACULTY. Any other non-admin user gets no label.
        if (chatUser.getPermissions() != null && chatUser.getPermissions()!!.isAdmin() == AppConstants.YesNoFlag.YES.getValue()
        ) {
            holder.permissionLabel?.visibility = View.VISIBLE
            holder.permissionLabel?.text = "ADMIN"
            holder.permissionLabel?.setBackgroundColor(context.resources.getColor(R.color.admin_background))
            holder.permissionLabel?.setTextColor(context.resources.getColor(R.color.admin_text))
        } else if (chatUser.getUserType() == 2) {
            holder.permissionLabel?.visibility = View.VISIBLE
            holder.permissionLabel?.text = "PARENT"
            holder.permissionLabel?.setBackgroundColor(context.resources.getColor(R.color.parent_background))
            holder.permissionLabel?.setTextColor(context.resources.getColor(R.color.parent_text))
        } else if (chatUser.getUserType() == 3) {
            holder.permissionLabel?.visibility = View.VISIBLE
            holder.permissionLabel?.text = "FACULTY"
            holder.permissionLabel?.setBackgroundColor(context.resources.getColor(R.color.faculty_background))
            holder.permissionLabel?.setTextColor(context.resources.getColor(R.color.faculty_text))
        } else {
            holder.permissionLabel?.visibility = View.GONE
        }
        // Admins match the same check as the ADMIN label and are ignored here.
        holder.itemView.setOnClickListener {
            if (chatUser.getPermissions() != null && chatUser.getPermissions()!!.isAdmin() == AppConstants.YesNoFlag.YES.getValue()) {
                // admins are not selectable
            } else
                clistner.onParticipantSelected(chatUser)
        }
    }

    inner class ParticipantViewHolder
        (itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView = itemView.findViewById(R.id.tv_participants_name) as TextView
        val avatarView = itemView.findViewById(R.id.iv_user_image) as CircularImageView
        // permissionLabel is nullable and used with ?., so a layout without this view skips label
        // updates instead of failing.
        val permissionLabel: TextView? = itemView.findViewById<TextView>(R.id.tv_permmission_label)
        val optionsLayout = itemView.findViewById<LinearLayout>(R.id.ll_options)
        val descriptionView: TextView = itemView.findViewById(R.id.tv_description)
        val replyStatusIcon: ImageView = itemView.findViewById(R.id.ic_reply_status)
    }
}
