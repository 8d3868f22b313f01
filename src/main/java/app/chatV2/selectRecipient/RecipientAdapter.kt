/*
 * Shows chat users in a RecyclerView with an optional checkbox per row and a coloured role label,
 * and keeps the checked users keyed by userId. Each bind gives the holder a callback that updates
 * selectedUsers and forwards the new count to the external OnRecipientSelectedListener. In
 * single-select mode a row tap is forwarded as onRecipientClicked instead. Selection is kept apart
 * from items, so checked users stay selected when pages are appended or the list is replaced.
 */
package app.chatV2.selectRecipient

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.AppConstants
import app.util.ViewUtils
import co.valmera.app.data.model.chatV2.ChatUser
import co.thor.nzuas.R
import com.github.siyamed.shapeimageview.CircularImageView

class RecipientAdapter(private val context: Context, private val multiSelect: Boolean) : RecyclerView.Adapter<RecipientAdapter.RecipientViewHolder>() {

    private val items = arrayListOf<ChatUser>()
    private var listener: OnRecipientSelectedListener? = null
    /**
     * Keyed by userId, so a user is counted at most once; updateItems never clears it.
     */
    var selectedUsers = hashMapOf<Int, ChatUser>()

    fun setListener(listener: OnRecipientSelectedListener) {
        this.listener = listener
    }

    /**
     * An id that is already present is overwritten with the newer object. Rows already on screen
     * reflect the change only after they are rebound.
     */
    fun addSelectedUsers(selectedItems: ArrayList<ChatUser>) {
        for (chatUser: ChatUser in selectedItems) {
            selectedUsers[chatUser.userId] = chatUser
        }
    }

    /**
     * true appends the page to items and false replaces them; the whole list is redrawn in both
     * cases.
     */
    fun updateItems(refresh: Boolean, data: ArrayList<ChatUser>) {
        if (!refresh) items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecipientViewHolder {
        return RecipientViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_item_chat_recipient, parent, false), multiSelect)
    }

    override fun onBindViewHolder(holder: RecipientViewHolder, position: Int) {
        // The checked state is read from selectedUsers rather than from the view, so a recycled
        // row shows its own user's state.
        holder.bind(items[position], selectedUsers.containsKey(items[position].userId), object : RecipientCheckListener {
            override fun onRecipientTapped(user: ChatUser) {
                listener?.onRecipientClicked(user)
            }

            override fun onRecipientChecked(user: ChatUser, checked: Boolean) {
                if (checked) {
                    selectedUsers[user.userId] = user
                } else {
                    selectedUsers.remove(user.userId)
                }


                // Reports the total across all loaded pages, e.g. checking a third user reports 3.
                listener?.onSelectionCountChanged(selectedUsers.size)
            }
        })

        val permissions = items[position].permissions
        // Admin takes precedence over userType, so an admin with userType 2 shows ADMIN rather
        // than PARENT.
        if (permissions != null && permissions.isAdmin == AppConstants.YesNoFlag.YES.value) {
            holder.labelView?.visibility = View.VISIBLE
            holder.labelView?.text = "ADMIN"
            holder.labelView?.setBackgroundColor(context.resources.getColor(R.color.admin_background))
            holder.labelView?.setTextColor(context.resources.getColor(R.color.admin_text))
        } else if(items[position].userType == 2){
            holder.labelView?.visibility = View.VISIBLE
            holder.labelView?.text = "PARENT"
            holder.labelView?.setBackgroundColor(context.resources.getColor(R.color.parent_background))
            holder.labelView?.setTextColor(context.resources.getColor(R.color.parent_text))
        } else if(items[position].userType == 3){
            holder.labelView?.visibility = View.VISIBLE
            holder.labelView?.text = "FACULTY"
            holder.labelView?.setBackgroundColor(context.resources.getColor(R.color.faculty_background))
            holder.labelView?.setTextColor(context.resources.getColor(R.color.faculty_text))
        }
        else {
            // Hiding is required because a recycled holder keeps the label of the row it showed
            // before.
            holder.labelView?.visibility = View.GONE
        }

    }


    /**
     * selectable mirrors the adapter's multiSelect and decides both checkbox visibility and what a
     * row tap does.
     */
    class RecipientViewHolder(itemView: View, val selectable: Boolean) : RecyclerView.ViewHolder(itemView) {
        private val nameView = itemView.findViewById<TextView>(R.id.tv_recipient_name)
        private val subtitleView = itemView.findViewById<TextView>(R.id.tv_sub_title)
        val labelView = itemView.findViewById<TextView>(R.id.tv_label)
        private val imageView = itemView.findViewById<CircularImageView>(R.id.iv_user_image)
        val checkBox = itemView.findViewById<CheckBox>(R.id.cb_selectable)

        fun bind(user: ChatUser, checked: Boolean, listener: RecipientCheckListener) {
            nameView?.text = user.name
            subtitleView?.text = user.subName
            ViewUtils.loadAvatarOrInitials(imageView, user.imageUrl, user.name)

            if (selectable) {
                checkBox?.visibility = View.VISIBLE
            } else
                checkBox?.visibility = View.GONE

            // Detaching the old listener first stops the isChecked assignment from reporting the
            // recycled row's previous user. Without it, the wrong id would be added to or removed
            // from selectedUsers.
            checkBox?.setOnCheckedChangeListener(null)
            checkBox?.isChecked = checked

            checkBox?.setOnCheckedChangeListener { _, isChecked ->
                listener.onRecipientChecked(user, isChecked)
            }

            // In multi-select mode a tap toggles the checkbox, which fires the listener above, so
            // a tap and a checkbox click follow the same path.
            itemView.setOnClickListener {
                if (selectable) {
                    checkBox?.let { box -> box.isChecked = !box.isChecked }
                } else
                    listener.onRecipientTapped(user)
            }
        }
    }

    /**
     * Set through setListener. While it is unset, these callbacks are dropped.
     */
    interface OnRecipientSelectedListener {
        fun onRecipientClicked(user: ChatUser)
        fun onSelectionCountChanged(count: Int)
    }

    /**
     * Internal link from a holder back to the adapter, created anew on each bind.
     */
    interface RecipientCheckListener {
        fun onRecipientTapped(user: ChatUser)
        fun onRecipientChecked(user: ChatUser, checked: Boolean)
    }
}
