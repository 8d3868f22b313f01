/*
 * Declares the two payment calls that the presenter offers to a PaymentsView.
 */
package app.di.payments

import app.ui.base.PresenterContract

interface PaymentsPresenterContract<V : PaymentsView> : PresenterContract<V> {
    fun fetchPaymentData(userId: Int?, tabCategoryId: Int?)

    fun sendReminder(instalmentId: Int, userId: Int,
                     caretakerId: Int)
}
