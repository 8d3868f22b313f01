/*
 * Callbacks the recipients presenter drives: a page of users with its total count, filter data,
 * and group-update success.
 */
package app.chatV2.selectRecipient

import app.ui.base.BaseView
import co.valmera.app.data.model.chatV2.ChatUser
import co.valmera.app.data.model.chatV2.filters.FiltersData

interface ChatRecipientsView : BaseView {

    fun showUsers(refresh: Boolean, users: ArrayList<ChatUser>, totalCount: Int)

    fun showFilters(refresh: Boolean, filters: FiltersData)

    fun onGroupCreated()
}
