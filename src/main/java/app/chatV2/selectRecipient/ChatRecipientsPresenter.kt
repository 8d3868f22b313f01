/*
 * Contract for a recipient-picking presenter. It covers paged user and filter fetches, and
 * participant updates for a conversation. It also exposes paging-state queries the view can read
 * before asking for more.
 */
package app.chatV2.selectRecipient

import app.ui.base.PresenterContract
import co.valmera.app.data.model.chatV2.ChatUser

interface ChatRecipientsPresenter<V : ChatRecipientsView> : PresenterContract<V> {

    fun fetchUsers(userType: Int, refresh: Boolean, searchText: String?, batchIds: HashSet<Int>, courseIds: HashSet<Int>, userTypes: HashSet<Int>)

    fun fetchFilteredUsers(refresh: Boolean, filterType: String?, filterValue: String?)

    fun createGroup(conversationId: Int, selectedUsers: HashMap<Int, ChatUser>?, action: Int)

    fun isLoading(): Boolean

    fun canLoadMore(): Boolean
}
