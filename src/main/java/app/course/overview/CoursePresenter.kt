/*
 * Loads and acts on a course for a CourseView. Each network method calls showProgress, runs a
 * DataManager request on the io scheduler, observes on the ui scheduler and adds the subscription
 * to the shared compositeDisposable. Every callback reports to the view only while it is still
 * attached. Failures of the overview, purchase, add-to-library and live session calls put their
 * arguments in a Bundle under the companion keys and pass it with a tag to handleError; onRetry
 * reads such a bundle by tag and repeats the call. Like and course-list failures only hide
 * progress, and offline content methods call DataManager directly.
 */
package app.course.overview

import android.os.Bundle
import app.data.DataManager
import app.data.dao.OfflineContent
import app.util.AppConstants
import app.util.CommonUtils
import app.util.rx.SchedulerProvider
import co.valmera.app.data.model.videostore.content.ContentBaseModel
import co.valmera.app.data.network.retrofit.RetrofitException
import co.valmera.app.ui.base.BasePresenter
import com.google.gson.JsonObject
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class CoursePresenter<V : CourseView> @Inject constructor(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable),
    CourseContract<V> {

    /**
     * Sends courseId, transaction id, amount and stateName as the purchase body. stateKey and
     * setAsDefault stay local and only matter on success or in the retry bundle.
     */
    override fun purchaseCourse(
        courseId: Int,
        razorpayTransactionId: String,
        amount: Long,
        setAsDefault: Boolean,
        stateName: String?,
        stateKey: String?
    ) {
        mvpView?.showProgress()
        compositeDisposable.add(
            dataManager.subscribeCourse(
                dataManager.accessToken,
                purchaseParams(courseId, razorpayTransactionId, amount, stateName)
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    // Once the view has detached the callback stops here, so progress is not
                    // hidden and nothing is delivered; the same guard opens every callback in this
                    // class.
                    if (!isViewAttached)
                        return@subscribe
                    mvpView?.hideProgress()
                    // Only a successful purchase with setAsDefault stores stateKey and stateName
                    // through putPair; a failed one stores nothing.
                    if (setAsDefault) {
                        dataManager.putPair(stateKey, stateName)
                    }
                    mvpView?.onPurchaseSuccess()
                }, {
                    if (!isViewAttached)
                        return@subscribe
                    mvpView?.hideProgress()
                    // Every argument is kept under the companion keys, matching what the
                    // API_PURCHASE_COURSE branch of onRetry reads back to rebuild the same call.
                    val bundle = Bundle()
                    bundle.putInt(PARAM_COURSE_ID, courseId)
                    bundle.putString(PARAM_TRANSACTION_ID, razorpayTransactionId)
                    bundle.putLong(PARAM_AMOUNT, amount)
                    bundle.putBoolean(PARAM_SET_DEF, setAsDefault)
                    bundle.putString(PARAM_SELECTED_STATE_NAME, stateName)
                    bundle.putString(PARAM_SELECTED_STATE_KEY, stateKey)
                    handleError(it, bundle, API_PURCHASE_COURSE)
                })
        )
    }

    override fun getOverview(courseId: Int, toStoreEvent: Boolean) {
        mvpView?.showProgress()
        compositeDisposable.add(
            dataManager.getCourseOverview(dataManager.accessToken, courseId, toStoreEvent)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    if (!isViewAttached)
                        return@subscribe
                    mvpView?.hideProgress()

                    // The default state is read from DataManager when the response arrives and
                    // handed to the view together with the overview model.
                    val state = dataManager.defaultState
                    mvpView?.showOverview(it.overviewModel, state)
                }, {
                    if (!isViewAttached)
                        return@subscribe
                    mvpView?.hideProgress()
                    // Non-Retrofit throwables are wrapped by unexpectedError so the code check
                    // works for any failure. A 406 shows the server message and takes no retry
                    // path; any other error goes to handleError with the inputs needed to repeat
                    // the call.
                    val exception = it as? RetrofitException ?: RetrofitException.unexpectedError(it)
                    if (exception.code == 406) {
                        mvpView?.showMessage(exception.errorMessage)
                    } else {
                        val bundle = Bundle()
                        bundle.putInt(PARAM_COURSE_ID, courseId)
                        bundle.putBoolean(PARAM_TO_STORE_EVENT, toStoreEvent)
                        handleError(it, bundle, API_GET_OVERVIEW)
                    }
                })
        )
    }

    /**
     * Dispatches on the tag a failing call gave handleError and re-invokes that call with the
     * stored values; a null or unknown tag does nothing. Only the purchase branch accepts a null
     * bundle, the others dereference it with !!. Missing keys read back as 0, false or null, and a
     * missing transaction id as an empty string.
     */
    override fun onRetry(bundle: Bundle?, tag: String?) {
        when (tag) {
            API_GET_OVERVIEW -> {
                val courseId = bundle!!.getInt(PARAM_COURSE_ID)
                val toStoreEvent = bundle.getBoolean(PARAM_TO_STORE_EVENT, false)
                getOverview(courseId, toStoreEvent)
            }
            API_PURCHASE_COURSE -> {
                bundle?.let {
                    val courseId = bundle.getInt(PARAM_COURSE_ID)
                    val transactionId = bundle.getString(PARAM_TRANSACTION_ID, "")
                    val amount = bundle.getLong(PARAM_AMOUNT)
                    val defaultState = bundle.getBoolean(PARAM_SET_DEF)
                    val stateName = bundle.getString(PARAM_SELECTED_STATE_NAME)
                    val stateKey = bundle.getString(PARAM_SELECTED_STATE_KEY)
                    purchaseCourse(
                        courseId,
                        transactionId,
                        amount,
                        defaultState,
                        stateName,
                        stateKey
                    )
                }
            }
            API_ADD_COURSE_TO_LIBRARY -> {
                val courseId = bundle!!.getInt(PARAM_COURSE_ID)
                addCourseToLibrary(courseId)
            }
            GET_AGORA_SESSION -> {
                val sessionId = bundle!!.getInt(PARAM_SESSION_ID)
                val isScd = bundle.getBoolean(PARAM_SESSION_SCD)
                getAgoraSession(sessionId, isScd)
            }

        }
    }

    /**
     * isScd picks the request: false fetches the session by id, true posts getAgoraSessionParams
     * to create one. Both branches share the same result and error handling and pass isScd on to
     * showLiveSession.
     */
    override fun getAgoraSession(sessionId: Int, isScd: Boolean) {
        mvpView?.showProgress()
        // Unscheduled: fetch the running session; scheduled: create one from the scheduled session id
        if (!isScd)
            compositeDisposable.add(
                dataManager.getLiveSession(dataManager.accessToken, sessionId)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({
                        if (!isViewAttached)
                            return@subscribe
                        mvpView?.hideProgress()
                        // A response without data still hides progress but shows nothing.
                        if (it.data != null) {
                            mvpView?.showLiveSession(it.data!!, isScd)
                        }

                    }, {
                        if (!isViewAttached)
                            return@subscribe
                        mvpView?.hideProgress()
                        val exception = it as? RetrofitException ?: RetrofitException.unexpectedError(it)
                        if (exception.code == 406) {
                            mvpView?.showMessage(exception.errorMessage)
                        } else {
                            // The bundle keeps isScd as well as the id, so a retry takes the same
                            // branch again.
                            val bundle = Bundle()
                            bundle.putInt(PARAM_SESSION_ID, sessionId)
                            bundle.putBoolean(PARAM_SESSION_SCD, isScd)
                            handleError(it, bundle, GET_AGORA_SESSION)
                        }

                    })
            )
        else compositeDisposable.add(
            dataManager.createScheduledLiveSession(
                dataManager.accessToken,
                getAgoraSessionParams(sessionId)
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    if (!isViewAttached)
                        return@subscribe
                    mvpView?.hideProgress()
                    if (it.data != null)
                        mvpView?.showLiveSession(it.data!!, isScd)
                }, {
                    if (!isViewAttached)
                        return@subscribe
                    mvpView?.hideProgress()
                    val exception = it as? RetrofitException ?: RetrofitException.unexpectedError(it)
                    if (exception.code == 406) {
                        mvpView?.showMessage(exception.errorMessage)
                    } else {
                        val bundle = Bundle()
                        bundle.putInt(PARAM_SESSION_ID, sessionId)
                        bundle.putBoolean(PARAM_SESSION_SCD, isScd)
                        handleError(it, bundle, GET_AGORA_SESSION)
                    }
                })
        )

    }

    /**
     * Builds the body for the scheduled branch; sessionId 42 gives {"liveSessionId":42}.
     */
    fun getAgoraSessionParams(sessionId: Int): JsonObject {
        val jsonObject = JsonObject()
        jsonObject.addProperty("liveSessionId", sessionId)
        return jsonObject
    }


    override fun likeCourse(courseId: Int, status: Int) {
        // This is the only network method that checks attachment before showing progress; a
        // detached view starts no request.
        if (!isViewAttached)
            return
        mvpView?.showProgress()
        compositeDisposable.add(
            dataManager.updateCourseLike(
                dataManager.accessToken,
                likeParams(courseId, status)
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    if (!isViewAttached)
                        return@subscribe
                    mvpView?.hideProgress()
                    // The response message goes to isValidInput on every success, while the like
                    // status is updated only when data is present.
                    mvpView?.isValidInput(it.message)
                    it.data?.let {
                        mvpView?.updateLikeStatus(it.status)
                    }
                }, {
                    // A failed like only hides progress: no message and no retry tag.
                    if (!isViewAttached)
                        return@subscribe
                    mvpView?.hideProgress()
                })
        )
    }

    /**
     * The url is requested as given; courseId is not sent and only travels back to showCourseList
     * with the result. Failures hide progress silently.
     */
    override fun fetchCourseList(courseId: Int, url: String) {
        mvpView?.showProgress()
        compositeDisposable.add(
            dataManager.getByUrl(dataManager.accessToken, url)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    if (!isViewAttached)
                        return@subscribe
                    mvpView?.hideProgress()
                    mvpView?.showCourseList(courseId, it.courseList)
                }, {
                    if (!isViewAttached)
                        return@subscribe
                    mvpView?.hideProgress()
                })
        )
    }

    override fun addCourseToLibrary(courseId: Int) {
        mvpView?.showProgress()
        compositeDisposable.add(
            dataManager.addCourseToLibrary(dataManager.accessToken, courseIdParams(courseId))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    if (!isViewAttached)
                        return@subscribe
                    mvpView?.hideProgress()
                    mvpView?.onAddedToLibrary()
                }, {
                    // The bundle holds just the course id, which the API_ADD_COURSE_TO_LIBRARY
                    // branch of onRetry uses to call this method again.
                    if (!isViewAttached)
                        return@subscribe
                    mvpView?.hideProgress()
                    val bundle = Bundle()
                    bundle.putInt(PARAM_COURSE_ID, courseId)
                    handleError(it, bundle, API_ADD_COURSE_TO_LIBRARY)
                })
        )
    }

    /**
     * The three offline content methods call DataManager directly, with no progress display, no Rx
     * scheduling and no attachment check.
     */
    override fun saveContent(
        contentBaseModel: ContentBaseModel,
        position: Int
    ) {
        dataManager.saveOfflineContent(toContentItem(contentBaseModel, position))
    }

    override fun removeContent(id: String) {
        dataManager.deleteOfflineContent(id)
    }

    override fun getContentStatus(id: String): Int {
        return dataManager.getDownloadStatus(id)
    }

    /**
     * Builds the like body; courseId 7 with status 1 gives {"courseId":7,"status":1}.
     */
    fun likeParams(courseId: Int, status: Int): JsonObject {
        val jsonObject = JsonObject()
        jsonObject.addProperty("courseId", courseId)
        jsonObject.addProperty("status", status)
        return jsonObject
    }

    fun courseIdParams(courseId: Int): JsonObject {
        val jsonObject = JsonObject()
        jsonObject.addProperty("courseId", courseId)
        return jsonObject
    }

    /**
     * Field names differ from the parameters: transactionId goes out as paymentTransactionId and
     * amount as totalAmount. A null stateName becomes a JSON null under "state", as Gson's
     * addProperty does for a null String.
     */
    fun purchaseParams(
        courseId: Int,
        transactionId: String,
        amount: Long,
        stateName: String?
    ): JsonObject {
        val jsonObject = JsonObject()
        jsonObject.addProperty("courseId", courseId)
        jsonObject.addProperty("paymentTransactionId", transactionId)
        jsonObject.addProperty("totalAmount", amount)
        jsonObject.addProperty("state", stateName)
        return jsonObject
    }

    fun toContentItem(it: ContentBaseModel, position: Int): OfflineContent {
        // Tries to parse the duration text with parseDurationMillis; on any exception it falls
        // back to durationInMiliSecond.
        var duration = try {
            CommonUtils.parseDurationMillis(it.duration)
        } catch (e: Exception) {
            it.durationInMiliSecond
        }


        val contentItem = OfflineContent(
            it.id.toString(),
            it.name,
            it.description,
            it.status ?: -1,
            AppConstants.ContentType.VIDEO.value.toString(),
            it.url,
            position,
            it.vidKey,
            duration
        )
        contentItem.lastSeek = it.lastSeek
        // A missing available video count is stored as -1.
        contentItem.videoCountAvailable = it.videoCountAvailable ?: -1
        contentItem.videoDurationAvailable = it.videoDurationAvailable
        contentItem.videoMaxDuration = it.videoMaxDuration
        contentItem.videoMaxCount = it.videoMaxCount
        // The flags are 0 only when the limit is exactly -1; videoMaxCount 5 gives flag 1 and
        // videoMaxDuration -1L gives flag 0.
        contentItem.videoMaxCountFlag = if (it.videoMaxCount == -1) 0 else 1
        contentItem.videoMaxDurationFlag = if (it.videoMaxDuration == -1L)
            0 else 1
        // Watch count, size and the download, remote, path and sync fields start at -1 or "-1" for
        // every new record, independent of the model.
        contentItem.watchedCount = -1
        contentItem.fileSize = -1
        contentItem.downloadId = "-1"
        contentItem.remoteId = "-1"
        contentItem.localPath = "-1"
        contentItem.syncId = "-1"
        return contentItem
    }

    /**
     * Keys for the retry bundles and tags that pair a failing call with its branch in onRetry; a
     * call and its branch must use the same constant.
     */
    companion object {
        const val PARAM_COURSE_ID = "PARAM_COURSE_ID"
        const val PARAM_TRANSACTION_ID = "PARAM_TRANSACTION_ID"
        const val PARAM_AMOUNT = "PARAM_AMOUNT"
        const val PARAM_SET_DEF = "PARAM_SET_DEF"
        const val PARAM_SELECTED_STATE_NAME = "PARAM_SELECTED_STATE_NAME"
        const val PARAM_SELECTED_STATE_KEY = "PARAM_SELECTED_STATE_KEY"
        const val PARAM_TO_STORE_EVENT = "PARAM_TO_STORE_EVENT"
        const val PARAM_SESSION_ID = "PARAM_SESSION_ID"
        const val PARAM_SESSION_SCD = "PARAM_SESSION_SCD"
        const val API_PURCHASE_COURSE = "API_PURCHASE_COURSE"
        const val API_ADD_COURSE_TO_LIBRARY = "API_ADD_COURSE_TO_LIBRARY"
        const val API_GET_OVERVIEW = "API_GET_OVERVIEW"
        const val GET_AGORA_SESSION = "GET_AGORA_SESSION"
    }

}
