/*
 * Loads a course overview and submits a course purchase on behalf of an attached view. Both
 * requests run on the io scheduler, deliver on the ui scheduler and join the shared disposable
 * set. Each path shows progress first and, while the view is still attached, hides it before
 * passing on the result or failure. Failures reach handleError with a Bundle of the call's
 * arguments and an API key, and onRetry reads these back to repeat a failed purchase.
 */
package app.ui.content.batch

import android.os.Bundle
import app.data.DataManager
import app.util.rx.SchedulerProvider
import co.valmera.app.data.network.retrofit.RetrofitException
import co.valmera.app.ui.base.BasePresenter
import com.google.gson.JsonObject
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class OnlineOverviewPresenter<V : OverviewView> @Inject constructor(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), OverviewMvpPresenter<V> {

    /**
     * Keys that tag which request failed when passed to handleError, and that onRetry matches on.
     */
    companion object {
        private const val API_GET_OVERVIEW = "API_GET_OVERVIEW"
        private const val API_PURCHASE_COURSE = "API_PURCHASE_COURSE"
    }



    // fetch course overview details
    override fun fetchOverview(courseId: Int, isDefault: Boolean) {
        getMvpView().showProgress()
        compositeDisposable.add(
            dataManager.getCourseOverview(dataManager.getAccessToken(), courseId, isDefault)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                // When the view has detached, the result is dropped and hideProgress is not
                // called.
                if(!isViewAttached) return@subscribe
                getMvpView().hideProgress()
                // The default state is read from the data manager when the response arrives and is
                // sent along with the overview.
                val states = dataManager.defaultState
                getMvpView().showOverview(it.overviewModel, states)
            }, {
                if(!isViewAttached) return@subscribe
                getMvpView().hideProgress()
                // Throwables that are not a RetrofitException are wrapped, so the status code
                // check below works for any failure.
                val error = it as? RetrofitException ?: RetrofitException.unexpectedError(it)
                // a 406 response is not passed on to the error handling
                if (error.code != 406) {
                    val bundle = Bundle().apply {
                        putInt("PARAM_COURSE_ID", courseId)
                    }
                    handleError(error, bundle, API_GET_OVERVIEW)
                }
            })
        )
    }


    override fun purchaseCourse(
        courseId: Int, razorpayTransactionId: String, amount: Long, isDefaultState: Boolean,
        selectedState: String, stateKey: String?
    ) {
        getMvpView().showProgress()
        compositeDisposable.add(dataManager.subscribeCourse(dataManager.getAccessToken(),
            buildPurchaseRequest(courseId, razorpayTransactionId, amount, selectedState))
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                if(!isViewAttached) return@subscribe
                getMvpView().hideProgress()
                // The chosen state is saved under stateKey only after the server accepts the
                // purchase, and only when isDefaultState is true.
                if (isDefaultState) dataManager.putPair(stateKey, selectedState)
                getMvpView().onPurchaseSuccess()
            }, {
                if(!isViewAttached) return@subscribe
                getMvpView().hideProgress()
                // Every argument is stored under the keys onRetry reads, so a retry rebuilds the
                // same purchase call.
                val bundle = Bundle().apply {
                    putInt("PARAM_COURSE_ID", courseId)
                    putString("PARAM_TRANSACTION_ID", razorpayTransactionId)
                    putLong("PARAM_AMOUNT", amount)
                    putBoolean("PARAM_SET_DEF", isDefaultState)
                    putString("PARAM_SELECTED_STATE_NAME", selectedState)
                    putString("PARAM_SELECTED_STATE_KEY", stateKey)
                }
                // Unlike the overview path, the throwable goes to handleError unchanged, with no
                // status code filtered out.
                handleError(it, bundle,
                    API_PURCHASE_COURSE)
            }))
    }


    /**
     * Builds the subscribeCourse body: courseId 7 and amount 499 become numeric fields
     * "courseId":7 and "totalAmount":499, next to string fields paymentTransactionId and state.
     */
    fun buildPurchaseRequest(
        courseId: Int, transactionId: String, amount: Long, selectedState: String
    ): JsonObject {
        val body = JsonObject()
                .apply {
                    addProperty("courseId", courseId)
                    addProperty("paymentTransactionId", transactionId)
                    addProperty("totalAmount", amount)
                    addProperty("state", selectedState)
                }
        return body
    }


    /**
     * Only a failed purchase is retried here; an overview failure reaches handleError with its
     * own key but is ignored by this when.
     */
    override fun onRetry(bundle: Bundle?, api: String?) {
        when (api) {
            API_PURCHASE_COURSE ->
                bundle?.run {
                    val courseId = getInt("PARAM_COURSE_ID")
                    // Missing strings fall back to empty and stateKey to null, while the numbers
                    // and flag default to 0 and false.
                    val transactionId = getString("PARAM_TRANSACTION_ID", "")
                    val amount = getLong("PARAM_AMOUNT")
                    val setDef = getBoolean("PARAM_SET_DEF")
                    val selectedState = getString("PARAM_SELECTED_STATE_NAME", "")
                    val stateKey = getString("PARAM_SELECTED_STATE_KEY")
                    purchaseCourse(courseId, transactionId, amount, setDef,
                        selectedState, stateKey)

                }
        }
    }




}
