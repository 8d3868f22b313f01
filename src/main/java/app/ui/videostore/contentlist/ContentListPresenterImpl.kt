/*
 * Loads a folder's content in pages of 20 through the data manager and tracks offset, hasMore and
 * loading so the view can ask for the next page. setSearchKeyword and resetOffset only change that
 * state; the next fetchContents call sends it. Each network call runs on the io scheduler, reports
 * back on the ui scheduler, and does nothing if the view has detached. Most failures go to
 * handleError with a Bundle and a tag, and onRetry reads that Bundle back to repeat the same call.
 * The presenter also posts course events, sends a course purchase, and turns content models into
 * offline records for the data manager.
 */
package app.ui.videostore.contentlist

import android.os.Bundle
import app.data.DataManager
import app.data.dao.OfflineContent
import app.util.AppConstants
import app.util.CommonUtils
import app.util.rx.SchedulerProvider
import co.valmera.app.data.model.base.BaseResponseModel
import co.valmera.app.data.model.videostore.content.ContentBaseModel
import co.valmera.app.data.network.retrofit.RetrofitException
import co.valmera.app.ui.base.BasePresenter
import com.google.gson.JsonObject
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class ContentListPresenterImpl<V : ContentListView> @Inject constructor(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), ContentListPresenterContract<V> {

    /**
     * Start index of the next page to request. It moves forward by pageSize only after a full page
     * arrives, and only resetOffset sets it back to 0.
     */
    var offset = 0
    private val pageSize = 20
    /**
     * Set when a fetch starts and cleared when the current fetch succeeds or any fetch fails.
     */
    var loading = false
    private var searchKeyword: String? = null
    /**
     * Starts true so the first page can be requested, and becomes false once a page comes back
     * shorter than pageSize.
     */
    var hasMore = true
    /**
     * Counts fetchContents calls; a response is applied only if the number it captured still
     * matches, so only the newest fetch updates state and the view.
     */
    private var requestId = 0

    /**
     * Only stores the keyword. It is sent on the next fetch, and the offset is not reset by this
     * call.
     */
    override fun setSearchKeyword(keyword: String?) {
        searchKeyword = keyword
    }

    override fun fetchContents(folderId: Int, courseId: Int?, isFree: Int?) {
        loading = true
        mvpView.showProgress()
        // A later fetch increments requestId, so the success handler of this one then drops its
        // response.
        val currentRequest = ++requestId

        // A folderId of -1 is sent as null, and isFree is sent only when it equals 1; any other
        // isFree value, such as 0, is sent as null.
        compositeDisposable.add(
            dataManager.getBatchContent(
                dataManager.getAccessToken(),
                if (folderId == -1) null else folderId,
                pageSize,
                offset,
                searchKeyword,
                courseId,
                if (isFree == 1) isFree else null
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { response ->
                        if (!isViewAttached || currentRequest != requestId) return@subscribe
                        loading = false
                        mvpView.hideProgress()
                        // Requires both the batch model and its content list to be present in the
                        // response.
                        val list = response.batchContentModel!!.contentList!!
                        // Example: with pageSize 20, a page of 20 items keeps hasMore true and
                        // moves offset from 0 to 20, while a page of 7 sets hasMore to false and
                        // leaves offset at 20.
                        hasMore = list.size >= pageSize
                        if (hasMore) offset += pageSize
                        mvpView.showContents(response.batchContentModel)
                    },
                    { throwable ->
                        if (!isViewAttached) return@subscribe
                        loading = false
                        mvpView.hideProgress()
                        // Failures that are not a RetrofitException go to the base error handling.
                        val error = throwable as? RetrofitException
                        // A RetrofitException with code 406 shows its message and is not stored
                        // for retry. On any failure, offset and hasMore stay as they were.
                        if (error != null && error.getCode() == 406) {
                            mvpView.showError(error.getErrorMessage())
                        } else {
                            // These keys must match the ones read back in onRetry so the
                            // request can be replayed. Optional values are stored only when
                            // present, so they restore as null.
                            val args = Bundle()
                            args.putInt("PARAM_FOLDER_ID", folderId)
                            courseId?.let { args.putInt("PARAM_COURSE_ID", it) }
                            isFree?.let { args.putInt("PARAM_IS_FREE_CONTENT", it) }
                            handleError(throwable, args, "API_GET_CONTENT")
                        }
                    }
                )
        )
    }

    /**
     * Repeats a failed call using the tag and Bundle given to handleError. A null or unknown tag
     * does nothing. The content fetch needs a non-null bundle, while the other two tags skip a
     * null one.
     */
    override fun onRetry(bundle: Bundle?, tag: String?) {
        if (tag == null) return
        when (tag) {
            "API_GET_CONTENT" -> fetchContents(
                bundle!!.getInt("PARAM_FOLDER_ID"),
                if (bundle.containsKey("PARAM_COURSE_ID")) bundle.getInt("PARAM_COURSE_ID") else null,
                if (bundle.containsKey("PARAM_IS_FREE_CONTENT")) bundle.getInt("PARAM_IS_FREE_CONTENT") else null
            )

            "API_POST_COURSE_EVENT" -> bundle?.let {
                // Bundle.getInt returns 0 for a missing key, so an absent ID comes back as 0.
                postCourseEvent(
                    it.getInt("PARAM_COURSE_ID"),
                    it.getInt("PARAM_CONTENT_ID"),
                    it.getInt("PARAM_CONTENT_TYPE"),
                    it.getInt("PARAM_FOLDER_ID")
                )
            }

            "API_PURCHASE_COURSE" -> bundle?.let {
                // A missing transaction ID or state name comes back as an empty string; the state
                // key can come back as null.
                purchaseCourse(
                    it.getInt("PARAM_COURSE_ID"), it.getString("PARAM_TRANSACTION_ID", ""),
                    it.getLong("PARAM_AMOUNT"), it.getBoolean("PARAM_SET_DEF"),
                    it.getString("PARAM_SELECTED_STATE_NAME", ""), it.getString("PARAM_SELECTED_STATE_KEY")
                )
            }
        }
    }

    /**
     * Only rewinds paging; hasMore and loading keep their current values until the next fetch
     * finishes.
     */
    override fun resetOffset() {
        offset = 0
    }

    override fun hasMoreContent(): Boolean = hasMore

    override fun isLoading(): Boolean = loading

    /**
     * Success gives no feedback and no progress is shown. Only a failure is passed to handleError,
     * with all four IDs saved so onRetry can resend the event.
     */
    override fun postCourseEvent(courseId: Int, contentId: Int, contentType: Int, folderId: Int) {
        compositeDisposable.add(
            dataManager.createCourseEvent(
                dataManager.getAccessToken(),
                courseId,
                buildContentParams(folderId, contentId, contentType)
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { _: BaseResponseModel -> if (!isViewAttached) return@subscribe },
                    { throwable ->
                        if (!isViewAttached) return@subscribe
                        val args = Bundle()
                        args.putInt("PARAM_COURSE_ID", courseId)
                        args.putInt("PARAM_FOLDER_ID", folderId)
                        args.putInt("PARAM_CONTENT_ID", contentId)
                        args.putInt("PARAM_CONTENT_TYPE", contentType)
                        handleError(throwable, args, "API_POST_COURSE_EVENT")
                    }
                )
        )
    }

    /**
     * Builds an OfflineContent record from the model and passes it to the data manager; it makes
     * no network call and does not update the view.
     */
    override fun saveForOffline(model: ContentBaseModel, folderId: Int) {
        dataManager.saveOfflineContent(toDownloadItem(model, folderId))
    }

    override fun deleteDownload(videoId: String) {
        dataManager.deleteOfflineContent(videoId)
    }

    override fun getDownloadStatus(videoId: String): Int = dataManager.getDownloadStatus(videoId)

    /**
     * Sends a course subscription with the transaction, amount and state name. onRetry calls it
     * again with the values saved in its failure Bundle.
     */
    fun purchaseCourse(
        courseId: Int, razorpayTransactionId: String,
        amount: Long, setDefault: Boolean, selectedState: String, selectedStateKey: String?
    ) {
        mvpView.showProgress()
        compositeDisposable.add(
            dataManager.subscribeCourse(
                dataManager.getAccessToken(),
                buildPurchaseParams(courseId, razorpayTransactionId, amount, selectedState)
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    {
                        if (!isViewAttached) return@subscribe
                        mvpView.hideProgress()
                        // setDefault and selectedStateKey are not sent to the server; they only
                        // decide whether the state name is saved locally after a successful
                        // purchase.
                        if (setDefault) dataManager.putPair(selectedStateKey, selectedState)
                        mvpView.showPurchaseSuccess()
                    },
                    { throwable ->
                        if (!isViewAttached) return@subscribe
                        mvpView.hideProgress()
                        val args = Bundle()
                        args.putInt("PARAM_COURSE_ID", courseId)
                        args.putString("PARAM_TRANSACTION_ID", razorpayTransactionId)
                        args.putLong("PARAM_AMOUNT", amount)
                        args.putBoolean("PARAM_SET_DEF", setDefault)
                        args.putString("PARAM_SELECTED_STATE_NAME", selectedState)
                        args.putString("PARAM_SELECTED_STATE_KEY", selectedStateKey)
                        handleError(throwable, args, "API_PURCHASE_COURSE")
                    }
                )
        )
    }

    /**
     * Request body for createCourseEvent, with the keys folderId, contentId and contentType.
     */
    fun buildContentParams(folderId: Int, contentId: Int, contentType: Int): JsonObject {
        return JsonObject().also {
            it.addProperty("folderId", folderId)
            it.addProperty("contentId", contentId)
            it.addProperty("contentType", contentType)
        }
    }

    /**
     * Request body for subscribeCourse. The transaction ID goes under paymentTransactionId and the
     * amount goes under totalAmount as a long.
     */
    fun buildPurchaseParams(
        courseId: Int,
        transactionId: String,
        amount: Long,
        state: String
    ): JsonObject {
        return JsonObject().also {
            it.addProperty("courseId", courseId)
            it.addProperty("paymentTransactionId", transactionId)
            it.addProperty("totalAmount", amount)
            it.addProperty("state", state)
        }
    }

    fun toDownloadItem(model: ContentBaseModel, folderId: Int): OfflineContent {
        // If parsing model.duration throws, the model's own millisecond value is used instead.
        val durationMill = try {
            CommonUtils.parseDurationMillis(model.duration)
        } catch (e: Exception) {
            model.durationInMiliSecond
        }
        // A null status is stored as -1. The content type is always the VIDEO constant, whatever
        // the model's own type.
        val contentTag = model.status ?: -1

        return OfflineContent(
            model.id.toString(), model.name, model.description,
            contentTag, AppConstants.ContentType.VIDEO.value.toString(), model.url, folderId,
            model.vidKey, durationMill
        ).also {
            it.lastSeek = model.lastSeek
            // A missing available count becomes -1. In the next lines, each max flag is 0 when its
            // maximum is -1 and 1 otherwise; for example, videoMaxCount 5 gives flag 1.
            it.videoCountAvailable = model.videoCountAvailable ?: -1
            it.videoDurationAvailable = model.videoDurationAvailable
            it.videoMaxDuration = model.videoMaxDuration
            it.videoMaxCount = model.videoMaxCount
            it.videoMaxCountFlag = if (model.videoMaxCount == -1) 0 else 1
            it.videoMaxDurationFlag = if (model.videoMaxDuration == -1L) 0 else 1
            // Every download-tracking field starts as -1 or "-1", so a new record has no progress,
            // size, path or IDs.
            it.downloadProgress = -1
            it.fileSize = -1L
            it.localPath = "-1"
            it.downloadId = "-1"
            it.remoteId = "-1"
            it.syncId = "-1"
        }
    }

    companion object {

    }
}
