/*
 * Loads chat recipients page by page and sends participant changes for a conversation, delivering
 * each result to the view on the UI scheduler. Paging state lives in offset, hasMore and loading.
 * A refresh resets it, a full page of pageSize items advances offset by pageSize, and a shorter
 * page clears hasMore. fetchUsers and fetchFilteredUsers share that state, so calling one after
 * the other without a refresh carries the first call's offset into the second. Each request is
 * added to the shared CompositeDisposable, and most result handlers return early once the view has
 * detached.
 */
package app.chatV2.selectRecipient

import android.os.Bundle
import android.text.TextUtils
import app.data.DataManager
import app.util.rx.SchedulerProvider
import co.valmera.app.data.model.chatV2.ChatUser
import co.valmera.app.data.network.retrofit.RetrofitException
import co.valmera.app.ui.base.BasePresenter
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class ChatRecipientsPresenterImpl<V : ChatRecipientsView> @Inject constructor(dataManager: DataManager, schedulerProvider: SchedulerProvider, compositeDisposable: CompositeDisposable) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), ChatRecipientsPresenter<V> {

    /**
     * Sent as the request limit and compared against the returned page size to decide whether more
     * pages exist.
     */
    private var pageSize = 20
    /**
     * Set true only by fetchUsers and cleared when either fetch finishes; exposed through
     * isLoading().
     */
    var loading = false
    private var offset = 0
    var hasMore = true

    override fun isLoading(): Boolean {
        return loading
    }

    override fun canLoadMore(): Boolean {
        return hasMore
    }

    /**
     * Concrete subclass so Gson receives the full ArrayList<Int> generic type, which a plain class
     * literal would lose to erasure.
     */
    private class IntegerListTypeToken : TypeToken<ArrayList<Int>>()

    fun resetPaging() {
        offset = 0
        hasMore = true
    }

    /**
     * For conversation 12, action 1 and ids [4, 9] this builds
     * {"conversationId":12,"action":1,"participantIdList":[4,9]}.
     */
    fun buildGroupRequest(conversationId: Int, list: ArrayList<Int>, action: Int): JsonObject {
        val requestJson = JsonObject()
        requestJson.addProperty("conversationId", conversationId)
        requestJson.addProperty("action", action)
        requestJson.add("participantIdList", Gson().toJsonTree(list, IntegerListTypeToken().type).asJsonArray)
        return requestJson
    }

    /**
     * Participant ids are the map's keys. A null or empty map sends no request and shows a
     * validation message instead.
     */
    override fun createGroup(conversationId: Int, selectedUsers: HashMap<Int, ChatUser>?, action: Int) {
        val participantIdsList = arrayListOf<Int>()
        selectedUsers?.entries?.forEach {
            participantIdsList.add(it.key)
        }
        if (participantIdsList.isNotEmpty()) {
            mvpView.showProgress()
            compositeDisposable.add(dataManager.updateChatParticipants(dataManager.getAccessToken(), buildGroupRequest(conversationId, participantIdsList, action))
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(
                            {
                                mvpView.hideProgress()
                                mvpView.onGroupCreated()
                            },
                            {
                                if (!isViewAttached) return@subscribe
                                mvpView.hideProgress()
                                // Non-Retrofit throwables are wrapped so handleError receives a
                                // RetrofitException on this path.
                                val ex = it as? RetrofitException ?: RetrofitException.unexpectedError(it)
                                // The bundle carries this request's inputs alongside the API tag,
                                // so handleError gets the conversation, action and id list of the
                                // failed call.
                                val bundle = Bundle()
                                bundle.putInt("PARAM_CONVERSATION_ID", conversationId)
                                bundle.putInt("PARAM_ACTION", action)
                                bundle.putIntegerArrayList("PARAM_CONVERSATION_LIST", participantIdsList)
                                handleError(ex, bundle, "API_CREATE_GROUP")
                            }
                    ))
        } else {
            mvpView.isValidInput("Select atleast one participant")
        }
    }

    override fun fetchFilteredUsers(refresh: Boolean, filterType: String?, filterValue: String?) {
        mvpView.showProgress()
        if (refresh) resetPaging()
        // Limit and offset stay null when filterType is null or empty, so that request carries no
        // paging values.
        var pageLimit: Int? = null
        var pageOffset: Int? = null
        if (!TextUtils.isEmpty(filterType)) {
            pageLimit = pageSize
            pageOffset = offset
        }
        compositeDisposable.add(dataManager.getChatFilters(dataManager.getAccessToken(), filterType, filterValue, pageLimit, pageOffset)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    if (!isViewAttached) return@subscribe
                    // a short batch page ends paging and skips the remaining paging updates
                    run paging@{
                        // equals on a nullable String is null-safe. A full type "1" page does not
                        // return here; it falls through to the else branch below and advances
                        // offset, because "1" is not "2".
                        if(filterType.equals("1")){
                            it.data.batchData.batchesList.run {
                                if(this.size < pageSize){
                                    hasMore = false
                                    return@paging
                                }
                            }
                        }
                        if(filterType.equals("2")){
                            it.data.courseData.coursesList.run {
                                if(this.size < pageSize){
                                    hasMore = false
                                }else{
                                    hasMore = true
                                    offset = offset.plus(pageSize)
                                }
                            }
                        }else{
                            // Any type other than "2", including null, advances one page, e.g.
                            // offset 0 becomes 20.
                            hasMore = true
                            offset = offset.plus(pageSize)
                        }
                    }
                    // showFilters receives refresh unchanged, unlike showUsers below.
                    mvpView.showFilters(refresh, it)
                    mvpView.hideProgress()
                    loading = false
                }, {
                    if (!isViewAttached) return@subscribe
                    mvpView.hideProgress()
                    loading = false
                    handleError(it, null, "API_GET_USERS")
                }))
    }

    override fun fetchUsers(userType: Int, refresh: Boolean, searchText: String?, batchIds: HashSet<Int>, courseIds: HashSet<Int>, userTypes: HashSet<Int>) {
        mvpView.showProgress()
        loading = true
        if (refresh) resetPaging()
        // Sets are sent as their toString with spaces removed, e.g. {3, 7} becomes "[3,7]", in
        // HashSet iteration order. An empty set sends null.
        val batches = if (batchIds.size == 0) null else batchIds.toString().replace(" ", "")
        val courses = if (courseIds.size == 0) null else courseIds.toString().replace(" ", "")
        val users = if (userTypes.size == 0) null else userTypes.toString().replace(" ", "")
        // userType -1 is sent as 0, and an empty or null search is sent as null. pageSize and the
        // current offset are always sent.
        compositeDisposable.add(dataManager.getChatUsers(dataManager.getAccessToken(), if (userType == -1) 0 else userType, if (TextUtils.isEmpty(searchText)) null else searchText, batches, courses, users, pageSize, offset)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    if (!isViewAttached) return@subscribe
                    // 20 users at offset 40 moves offset to 60 and keeps hasMore true; 13 users
                    // leave offset at 40 and stop paging.
                    if (it.data.users.size < pageSize) {
                        hasMore = false
                    } else {
                        hasMore = true
                        offset = offset.plus(pageSize)
                    }
                    // The first argument is the negation of refresh: true means append to the
                    // current list, which matches RecipientAdapter.updateItems.
                    mvpView.showUsers(!refresh, it.data.users, it.data.totalCount)
                    mvpView.hideProgress()
                    loading = false
                }, {
                    if (!isViewAttached) return@subscribe
                    mvpView.hideProgress()
                    loading = false
                    handleError(it, null, "API_GET_USERS")
                }))
    }
}
