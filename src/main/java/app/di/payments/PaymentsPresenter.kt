/*
 * Loads a user's payment tab and sends fee reminders. Each is one RxJava request run on the io
 * scheduler, delivered on the ui scheduler, and held in the shared CompositeDisposable. Every step
 * checks that the view is still attached, both before the request starts and when a result or
 * error arrives. On failure, the request's inputs go into a Bundle along with a request tag for
 * handleError. onRetry reads the same tag and keys to run the call again with the same values.
 */
package app.di.payments

import android.os.Bundle
import app.data.DataManager
import app.util.rx.SchedulerProvider
import co.valmera.app.data.network.retrofit.RetrofitException
import co.valmera.app.ui.base.BasePresenter
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class PaymentsPresenter<V : PaymentsView> @Inject constructor(dataManager: DataManager, schedulerProvider: SchedulerProvider, compositeDisposable: CompositeDisposable
) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable),PaymentsPresenterContract<V> {

    override fun fetchPaymentData(userId: Int?, tabCategoryId: Int?) {

        if (!isViewAttached) {
            return
        }

        // A null user or category skips the request entirely, and no progress is shown.
        if (userId != null && tabCategoryId != null) {
            mvpView.showProgress()

            compositeDisposable.add(
                getDataManager().getPaymentsTab(getDataManager().accessToken,userId, tabCategoryId)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(
                        { response ->

                            if (!isViewAttached) {
                                return@subscribe
                            }

                            mvpView.hideProgress()

                            // A null list, or a null earlier part of the chain, counts as an
                            // empty list.
                            if ((response.data?.responseData?.instalmentData?.dueInstalments?.size ?: 0) > 0 ||
                                (response.data?.responseData?.instalmentData?.paidInstalments?.size ?: 0) > 0 ||
                                (response.data?.responseData?.instalmentData?.upcomingInstalments?.size ?: 0) > 0) {
                                // The whole responseData goes to the view when at least one of the
                                // three lists has an item. For example, 0 due, 0 paid and 1
                                // upcoming still shows data.
                                mvpView.showPaymentData(response.data?.responseData)
                            } else {
                                mvpView.showEmptyState()
                            }

                        },
                        { throwable ->

                            if (!isViewAttached) {
                                return@subscribe
                            }

                            mvpView.hideProgress()

                            Bundle().apply {
                                // Both values are non-null here, so putInt receives plain Ints.
                                putInt(EXTRA_USER_ID, userId)
                                putInt(EXTRA_TAB_CATEGORY_ID, tabCategoryId)
                                handleError(
                                    throwable,
                                    this,
                                    API_FETCH_PAYMENT_DATA
                                )
                            }
                        }
                    )
            )
        }
    }

    override fun sendReminder(instalmentId: Int, userId: Int,
                     caretakerId: Int){
        if (!isViewAttached) {
            return
        }

        mvpView.showProgress()

        if (instalmentId == -1) return
        if (userId == -1) return

        // A caretakerId of -1 is sent as null, and any other value is sent as is.
        compositeDisposable.add(
            getDataManager()
                .sendFeeReminder(getDataManager().accessToken,instalmentId,userId,  if (caretakerId == -1) null else caretakerId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { response ->
                        if (!isViewAttached) {
                            return@subscribe
                        }
                        // The success message goes through isValidInput before progress is hidden.
                        mvpView.isValidInput("Reminder sent successfully!")
                        mvpView.hideProgress()
                    },
                    { throwable ->
                        if (!isViewAttached) {
                            return@subscribe
                        }
                        mvpView.hideProgress()

                        Bundle().apply {
                            putInt(EXTRA_RECORD_ID, instalmentId)
                            // The userId is stored under EXTRA_INSTALMENT_ID, and onRetry reads it
                            // back from that key into sendReminder's userId slot.
                            putInt(EXTRA_INSTALMENT_ID, userId)
                            // caretakerId is stored raw, so -1 stays -1 and a retry sends null
                            // again.
                            putInt(CARETAKER_TUTOR_ID, caretakerId)
                            handleError(
                                throwable,
                                this,
                                API_REMINDER
                            )
                        }
                    }
                )
        )
    }


    override fun onRetry(bundle: Bundle?, requestType: String?) {
        // Runs the base handling first, then reruns the request named by requestType. An unknown
        // tag does nothing here.
        super.onRetry(bundle, requestType)

        when (requestType) {
            API_REMINDER -> {
                // getInt gives 0 for a missing key, so -1 comes back only when the whole bundle is
                // null.
                fun safeGet(key: String): Int = bundle?.getInt(key) ?: -1
                val recordId = safeGet(EXTRA_RECORD_ID)
                val instalmentId = safeGet(EXTRA_INSTALMENT_ID)
                val caretakerId = safeGet(CARETAKER_TUTOR_ID)
                sendReminder(recordId, instalmentId, caretakerId)
            }

            API_FETCH_PAYMENT_DATA -> {
                // These are null only when the bundle is null, which makes fetchPaymentData skip
                // the request.
                val userId = bundle?.getInt(EXTRA_USER_ID)
                val categoryId = bundle?.getInt(EXTRA_TAB_CATEGORY_ID)
                fetchPaymentData(userId, categoryId)
            }
        }
    }

    companion object {
        private const val API_REMINDER = "API_REMINDER"
        private const val API_FETCH_PAYMENT_DATA = "API_FETCH_PAYMENT_DATA"
        private const val EXTRA_RECORD_ID = "EXTRA_RECORD_ID"
        private const val EXTRA_INSTALMENT_ID = "EXTRA_INSTALMENT_ID"
        private const val CARETAKER_TUTOR_ID = "CARETAKER_TUTOR_ID"
        private const val EXTRA_USER_ID = "EXTRA_USER_ID"
        private const val EXTRA_TAB_CATEGORY_ID = "EXTRA_TAB_CATEGORY_ID"
    }

}
