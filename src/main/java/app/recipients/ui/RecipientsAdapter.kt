/*
 * Shows recipient names as removable capsules in a RecyclerView. The adapter edits the list it was
 * given rather than a copy, and every change triggers a full notifyDataSetChanged. Remove taps are
 * only forwarded by position to OnDeleteListener.
 */
package app.recipients.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.resources.ViewIds

import co.thor.nzuas.R

/**
 * The receipients list is held by reference, so setRecipients and clearRecipients also change the
 * caller's list.
 */
class RecipientsAdapter(
    private var context: Context,
    private var receipients: ArrayList<String>,
    private var removable: Boolean,
    private var deleteItemListner: OnDeleteListener,
    inflater: LayoutInflater = LayoutInflater.from(context)
) : RecyclerView.Adapter<RecipientsAdapter.RecipientViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecipientViewHolder {
        val mainView = LayoutInflater.from(context).inflate(R.layout.item_capsule_click_to_remove, parent, false)
        return RecipientViewHolder(mainView)
    }

    override fun onBindViewHolder(holder: RecipientViewHolder, position: Int) {
        // Looks up the name view on every bind rather than keeping it in the holder.
        holder.itemView.findViewById<TextView>(ViewIds.tv_name).text = receipients[position]
        if (removable) holder.removeButton.visibility = View.VISIBLE
        else holder.removeButton.visibility = View.GONE
        // Passes the position captured at bind time; the adapter itself removes nothing.
        holder.removeButton.setOnClickListener {
            deleteItemListner.onItemDeleted(position)
        }
    }

    override fun getItemCount() = receipients.size

    inner class RecipientViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val userName: TextView = itemView.findViewById(R.id.tv_name)
        val removeButton: ImageView = itemView.findViewById(R.id.iv_remove)
    }

    /**
     * Expects a list other than the one held: passing the held list would empty it at clear and
     * leave nothing to copy.
     */
    fun setRecipients(receipients: ArrayList<String>) {
        this.receipients.clear()
        this.receipients.addAll(receipients)
        notifyDataSetChanged()
    }

    fun clearRecipients() {
        receipients.clear()
        notifyDataSetChanged()
    }

    /**
     * Rebinding all rows applies the new remove-button visibility to rows already shown.
     */
    fun setRemovable(removable: Boolean) {
        this.removable = removable
        notifyDataSetChanged()
    }

    interface OnDeleteListener {
        fun onItemDeleted(position: Int)
    }
}
