/*
 * Sends each course or batch action to a DataManager call, runs it on the io scheduler and
 * delivers the result on the ui scheduler to the attached CourseView. Each request joins the
 * shared CompositeDisposable, and every callback first checks isViewAttached, so a detached view
 * gets no calls. On failure most methods pack their own arguments into a Bundle with a tag and
 * pass both to handleError. onRetry later reads that tag and calls the same method again with the
 * same arguments.
 */
package app.ui.content.batch

import android.content.Context
import android.os.Bundle
import app.data.DataManager
import app.util.DeeplinkRouter
import app.util.rx.SchedulerProvider
import co.valmera.app.ValmeraApplication
import co.valmera.app.data.model.videostore.overview.ResellPermissionModel
import co.valmera.app.data.network.retrofit.RetrofitException
import co.valmera.app.ui.base.BasePresenter
import com.google.gson.JsonObject
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class CoursePresenter<V : CourseView> @Inject constructor(dataManager: DataManager, schedulerProvider: SchedulerProvider, compositeDisposable: CompositeDisposable) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), ResellMvpPresenter<V> {

    /**
     * Sends the course id and status to updateFeatureStatus. It shows no progress first but hides
     * it when the call ends.
     */
    override fun updateResellPermission(courseId: Int, status: Int) {
        compositeDisposable.add(dataManager.updateFeatureStatus(dataManager.accessToken, courseStatusParams(courseId, status))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    if (!isViewAttached()) return@subscribe
                    mvpView.hideProgress()
                    mvpView.isValidInput(it.message)
                    mvpView.onStatusUpdated()
                }) {
                    if (!isViewAttached()) return@subscribe
                    mvpView.hideProgress()
                    // An error that is a RetrofitException with code 406 only hides progress. Any
                    // other error reaches handleError, including one that is not a
                    // RetrofitException, because the as? cast gives null and null != 406. For
                    // example, a 500 response or an IOException is retried through handleError.
                    if ((it as? RetrofitException)?.code != 406) {
                        val args = Bundle()
                        // These keys are the ones onRetry reads back under API_MARK_FEATURED, so
                        // both places must change together.
                        args.putInt("PARAM_COURSE_ID", courseId)
                        args.putInt("PARAM_STATUS", status)
                        handleError(it, args, "API_MARK_FEATURED")
                    }
                })
    }


    /**
     * Uses the same body shape as updateResellPermission but calls updateCourseStatus. It returns
     * without any request when no view is attached.
     */
    override fun updateResellStatus(courseId: Int, status: Int) {
        if (!isViewAttached()) return
        mvpView.showProgress()

        compositeDisposable.add(dataManager.updateCourseStatus(dataManager.accessToken, courseStatusParams(courseId, status))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    if (!isViewAttached()) return@subscribe
                    mvpView.hideProgress()
                    mvpView.isValidInput(it.message)
                    mvpView.onStatusUpdated()
                }) {
                    if (!isViewAttached()) return@subscribe
                    mvpView.hideProgress()
                    if ((it as? RetrofitException)?.code != 406) {
                        val args = Bundle()
                        args.putInt("PARAM_COURSE_ID", courseId)
                        args.putInt("PARAM_STATUS", status)
                        handleError(it, args, "API_UPDATE_COURSE_STATUS")
                    }
                })
    }

    /**
     * Builds the body for both status updates; courseStatusParams(12, 1) yields
     * {"courseId":12,"status":1}.
     */
    fun courseStatusParams(courseId: Int, status: Int): JsonObject {
        return JsonObject().apply {
            addProperty("courseId", courseId)
            addProperty("status", status)
        }
    }

    /**
     * Sends deleteCourse for courseId and, on success, passes the message to the view and calls
     * onCourseDeleted. Its retry keeps only the course id.
     */
    override fun fetchResellDetails(courseId: Int) {
        if (!isViewAttached()) return
        mvpView.showProgress()
        compositeDisposable.add(dataManager.deleteCourse(dataManager.accessToken, courseId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    if (!isViewAttached()) return@subscribe
                    mvpView.hideProgress()
                    mvpView.isValidInput(it.message)
                    mvpView.onCourseDeleted()
                }) {
                    if (!isViewAttached()) return@subscribe
                    mvpView.hideProgress()
                    if ((it as? RetrofitException)?.code != 406) {
                        val args = Bundle()
                        args.putInt("PARAM_COURSE_ID", courseId)
                        handleError(it, args, "API_DEL_COURSE")
                    }
                })
    }

    /**
     * There is no attached-view check before showProgress, so mvpView must already be set when
     * this is called.
     */
    fun loadBatchTabsOrder(batchCode: String) {
        mvpView.showProgress()
        compositeDisposable.add(dataManager.getBatchTabs(dataManager.accessToken, batchCode)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    if (!isViewAttached()) return@subscribe
                    mvpView.hideProgress()
                    mvpView.showBatchTabsOrder(it)
                }) {
                    if (!isViewAttached()) return@subscribe
                    mvpView.hideProgress()
                    if ((it as? RetrofitException)?.code != 406) {
                        val args = Bundle()
                        args.putString("PARAM_BATCH_CODE", batchCode)
                        handleError(it, args, "API_GET_BATCH_TAB_ORDER")
                    }
                })
    }

    override fun showResellPermissions(courseId: Int, sharedPermissions: ArrayList<ResellPermissionModel>) {
        if (!isViewAttached()) return
        mvpView.showProgress()
        compositeDisposable.add(dataManager.updateCoursePermissions(dataManager.accessToken, courseId, toPermissionMap(sharedPermissions))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    if (!isViewAttached()) return@subscribe
                    mvpView.hideProgress()
                    mvpView.isValidInput(it.message)
                    mvpView.onStatusUpdated()
                }) {
                    if (!isViewAttached()) return@subscribe
                    mvpView.hideProgress()
                    if ((it as? RetrofitException)?.code != 406) {
                        val args = Bundle()
                        args.putInt("PARAM_COURSE_ID", courseId)
                        // The list is stored as parcelables so that onRetry can rebuild it.
                        args.putParcelableArrayList("PARAM_SHARED_PERM", sharedPermissions)
                        handleError(it, args, "API_UPDATE_SHARED_PERM")
                    }
                })
    }

    /**
     * Reports a finished payment to subscribeCourse using the body from purchaseParams. No view
     * check precedes showProgress.
     */
    override fun purchaseCourse(courseId: Int, razorpayTransactionId: String, amount: Long, setDefault: Boolean, selectedState: String, stateKey: String?) {
        mvpView.showProgress()

        compositeDisposable.add(dataManager.subscribeCourse(dataManager.accessToken, purchaseParams(courseId, razorpayTransactionId, amount, selectedState))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    if (!isViewAttached()) return@subscribe
                    mvpView.hideProgress()
                    // The chosen state is saved under stateKey only after a successful call with
                    // setDefault true, so a failed purchase never changes the stored default.
                    if (setDefault) dataManager.putPair(stateKey, selectedState)
                    mvpView.onPurchaseSuccess()
                }) {
                    if (!isViewAttached()) return@subscribe
                    mvpView.hideProgress()
                    // Unlike the other requests, every failure here, 406 included, reaches
                    // handleError with all six arguments so that onRetry can replay the whole
                    // purchase.
                    val args = Bundle()
                    args.putInt("PARAM_COURSE_ID", courseId)
                    args.putString("PARAM_TRANSACTION_ID", razorpayTransactionId)
                    args.putLong("PARAM_AMOUNT", amount)
                    args.putBoolean("PARAM_SET_DEF", setDefault)
                    args.putString("PARAM_SELECTED_STATE_NAME", selectedState)
                    args.putString("PARAM_SELECTED_STATE_KEY", stateKey)
                    handleError(it, args, "API_PURCHASE_COURSE")
                })
    }

    /**
     * Fetches the course tab order with getCourseTabOrder and hands it to showBatchTabs.
     */
    override fun checkResellPermission(courseId: Int) {
        if (!isViewAttached()) return

        mvpView.showProgress()
        compositeDisposable.add(dataManager.getCourseTabOrder(dataManager.accessToken, courseId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    if (!isViewAttached()) return@subscribe
                    mvpView.hideProgress()
                    mvpView.showBatchTabs(it)
                }) {
                    if (!isViewAttached()) return@subscribe
                    mvpView.hideProgress()
                    if ((it as? RetrofitException)?.code != 406) {
                        val args = Bundle()
                        args.putInt("PARAM_COURSE_ID", courseId)
                        handleError(it, args, "API_GET_BATCH_TAB")
                    }
                })
    }

    /**
     * Each model becomes one property named by its key, with its status as the value. Keys k1 and
     * k2 give {"k1":s1,"k2":s2}, an empty list gives {}, and a repeated key keeps the last status
     * because JsonObject replaces an existing member.
     */
    fun toPermissionMap(permissions: ArrayList<ResellPermissionModel>): JsonObject {
        val obj = JsonObject()
        permissions.forEach {
            obj.addProperty(it.key, it.status)
        }
        return obj
    }

    /**
     * Receives a Bundle and tag that were earlier given to handleError and reruns the matching
     * request. Null args, a null tag or an unknown tag do nothing.
     */
    override fun onRetry(args: Bundle?, tag: String?) {
        if (args == null || tag == null) return
        when (tag) {
            "API_GET_BATCH_TAB" -> checkResellPermission(args.getInt("PARAM_COURSE_ID"))
            "API_GET_BATCH_TAB_ORDER" -> loadBatchTabsOrder(args.getString("PARAM_BATCH_CODE", ""))
            "API_UPDATE_SHARED_PERM" -> showResellPermissions(args.getInt("PARAM_COURSE_ID"), args.getParcelableArrayList<ResellPermissionModel>("PARAM_SHARED_PERM") as ArrayList<ResellPermissionModel>)
            "API_DEL_COURSE" -> fetchResellDetails(args.getInt("PARAM_COURSE_ID"))
            "API_UPDATE_COURSE_STATUS" -> updateResellStatus(args.getInt("PARAM_COURSE_ID"), args.getInt("PARAM_STATUS"))
            "API_MARK_FEATURED" -> updateResellPermission(args.getInt("PARAM_COURSE_ID"), args.getInt("PARAM_STATUS"))
            "API_PURCHASE_COURSE" -> purchaseCourse(args.getInt("PARAM_COURSE_ID"),
                    args.getString("PARAM_TRANSACTION_ID", ""),
                    args.getLong("PARAM_AMOUNT"),
                    args.getBoolean("PARAM_SET_DEF"),
                    args.getString("PARAM_SELECTED_STATE_NAME", ""),
                    args.getString("PARAM_SELECTED_STATE_KEY"))
        }
    }

    /**
     * Asks getCalreLorHash for the COURSE_DETAILS entry matching screenParam, then either opens a
     * deeplink or shows a survey hash. No progress is shown, and failures are silent.
     */
    override fun shareResellLink(context: Context, screenParam: String) {
        compositeDisposable.add(dataManager.getCalreLorHash(dataManager.accessToken, organization.orgCode, "COURSE_DETAILS", screenParam)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    if (!isViewAttached()) return@subscribe
                    try {
                        if (it.data != null) {
                            // A positive type leads to a deeplink, type 0 falls through to
                            // showSurveyHash, and a negative type does nothing.
                            if (context != null && it.data!!.type > 0) {
                                // the survey deeplink is opened only once while the flag is set
                                if (!ValmeraApplication.canShowSurveyDeeplink) return@subscribe
                                // The flag is cleared before the duplicate check, so even a
                                // skipped deeplink uses up the one chance.
                                ValmeraApplication.canShowSurveyDeeplink = false
                                // For type 1, a hash equal to the one stored in slot 3 means this
                                // deeplink was already opened, so it is skipped. Other positive
                                // types open whenever the flag allows.
                                if (it.data!!.type == 1 && dataManager.getDeeplinkHash(3) == it.data!!.deeplinkHash)
                                    return@subscribe
                                dataManager.setDeeplinkHash(it.data!!.deeplinkHash, 3)
                                DeeplinkRouter.openDeeplink(context, it.data!!.deeplink, dataManager.version)
                                return@subscribe
                            }
                            if (it.data!!.type == 0) mvpView.showSurveyHash(it.data!!.surveyHash)
                        }
                    } catch (ex: Exception) {
                        // Exceptions from routing or the view are printed and swallowed here
                        // instead of reaching the error callback.
                        ex.printStackTrace()
                    }
                }) {
                    if (!isViewAttached()) return@subscribe
                })
    }

    /**
     * purchaseParams(7, "tx", 49900L, "S") yields
     * {"courseId":7,"paymentTransactionId":"tx","totalAmount":49900,"state":"S"}.
     */
    fun purchaseParams(courseId: Int, razorpayTransactionId: String, amount: Long, selectedState: String): JsonObject {
        return JsonObject().apply {
            addProperty("courseId", courseId)
            addProperty("paymentTransactionId", razorpayTransactionId)
            addProperty("totalAmount", amount)
            addProperty("state", selectedState)
        }
    }
}
