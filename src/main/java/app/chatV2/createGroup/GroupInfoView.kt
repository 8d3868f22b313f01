/*
 * Declares what a group-info screen provides: loading and error display, status and member
 * updates, per-role counts, group status, and queries for search and admin mode.
 */
package app.chatV2.createGroup

import app.ui.base.BaseView
import app.ui.base.PresenterContract

interface GroupInfoView<V : BaseView> : PresenterContract<V> {
    fun setLoadingVisible(b: Boolean)
    fun showError(errorRes: Int, value: String)

    fun showStatusCount(type: Int, count: Int)
    fun showMembers(type: Int, name: String, all: ArrayList<Int>)
    fun isSearchActive(): Boolean
    fun isAdminView(): Boolean
    fun updateCounts(admin: Int, faculty: Int, students: Int)
    fun updateStatus(status: Boolean, groupStatus: Int, groupId: String)
}
