/*
 * Loads one course's details and records a course purchase, then passes each result to the
 * attached view. Both calls follow the same path. They show progress, run the request on the io
 * scheduler, deliver the result on the ui scheduler, ignore it if the view has detached, and hide
 * progress. Failures that need the shared handling go to handleError with a Bundle of the call's
 * arguments and a tag. onRetry reads that Bundle and tag to repeat the same call with the same
 * arguments. Each subscription is added to the shared CompositeDisposable.
 */
package app.di.coursedetail

import android.os.Bundle

import app.data.DataManager
import app.util.rx.SchedulerProvider

import co.valmera.app.data.network.retrofit.RetrofitException
import co.valmera.app.ui.base.BasePresenter

import com.google.gson.JsonObject

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class CourseOverviewPresenter<V : CourseOverviewMvpView> @Inject
constructor(dataManager: DataManager,
            schedulerProvider: SchedulerProvider,
            compositeDisposable: CompositeDisposable) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), CourseOverviewMvpPresenter<V> {

    override fun fetchCourseDetail(courseId: Int) {
        mvpView.showProgress()
        // The access token is read when the call is made, so a retry uses whatever token is stored
        // at that moment.
        compositeDisposable.add(dataManager.getCourseDetail(dataManager.getAccessToken(), courseId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    // The response can arrive after the screen is gone, so it is dropped without
                    // touching the view.
                    if (!isViewAttached) {
                        return@subscribe
                    }

                    mvpView.hideProgress()

                    // Throws if the response has no courseData, and in that case showCourseDetail
                    // is not called.
                    mvpView.showCourseDetail(it.courseData!!.courseDetailModel)

                }, {
                    if (!isViewAttached) {
                        return@subscribe
                    }

                    mvpView.hideProgress()

                    // Any failure that is not a RetrofitException is shown with its own message.
                    val err = it as? RetrofitException
                    if (err == null) {
                        mvpView.showError(it.message ?: it.toString())
                        return@subscribe
                    }

                    // A 406 shows the server's own message and does not keep arguments for a
                    // retry.
                    if (err.code == 406) {
                        mvpView.showError(err.errorMessage)
                    } else {
                        // The course id is saved under the key that onRetry reads back for
                        // API_GET_COURSE_DETAIL.
                        val bundle = Bundle()
                        bundle.putInt("PARAM_COURSE_ID", courseId)
                        handleError(err, bundle, API_GET_COURSE_DETAIL)
                    }

                }))
    }

    override fun purchaseCourse(courseId: Int,
                                razorpayTransactionId: String,
                                amount: Long) {
        mvpView.showProgress()
        compositeDisposable.add(dataManager.subscribeCourse(dataManager.getAccessToken(),
                buildPurchaseRequest(courseId, razorpayTransactionId, amount))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    if (!isViewAttached) {
                        return@subscribe
                    }

                    mvpView.hideProgress()
                    mvpView.showPurchaseSuccess()

                }, {
                    if (!isViewAttached) {
                        return@subscribe
                    }

                    mvpView.hideProgress()

                    // All three arguments are saved so onRetry can rebuild the same purchase
                    // request.
                    val bundle = Bundle()
                    bundle.putInt("PARAM_COURSE_ID", courseId)
                    bundle.putString("PARAM_TRANSACTION_ID", razorpayTransactionId)
                    bundle.putLong("PARAM_AMOUNT", amount)

                    handleError(it, bundle, API_PURCHASE_COURSE)
                }))
    }

    // For example, courseId 12, transactionId "tx1" and amount 49900 give
    // {"courseId":12,"paymentTransactionId":"tx1","totalAmount":49900}.
    fun buildPurchaseRequest(courseId: Int,
                             transactionId: String,
                             amount: Long): JsonObject {
        val request = JsonObject()
        request.addProperty("courseId", courseId)
        request.addProperty("paymentTransactionId", transactionId)
        request.addProperty("totalAmount", amount)
        return request
    }

    // Repeats the failed call named by the tag with the saved arguments
    override fun onRetry(bundle: Bundle?, tag: String?) {
        // A tag other than the two known ones does nothing, and the Bundle must be non-null for
        // either known tag.
        when (tag) {
            API_GET_COURSE_DETAIL -> fetchCourseDetail(
                    bundle!!.getInt("PARAM_COURSE_ID"))

            API_PURCHASE_COURSE -> {
                purchaseCourse(bundle!!.getInt("PARAM_COURSE_ID"),
                        bundle.getString("PARAM_TRANSACTION_ID")!!,
                        bundle.getLong("PARAM_AMOUNT"))
            }
        }
    }

    // These tags link each handleError call to its branch in onRetry, so the two must stay the
    // same.
    companion object {
        private const val API_GET_COURSE_DETAIL = "API_GET_COURSE_DETAIL"
        private const val API_PURCHASE_COURSE = "API_PURCHASE_COURSE"
    }

    override fun getUserId(): Int = dataManager.getCurrentUserId()
}
