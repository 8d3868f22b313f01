/*
 * Lets the presenter show loaded payment data or an empty state.
 */
package app.di.payments

import app.ui.base.BaseView
import co.valmera.app.data.model.studentprofile.payments.PaymentsResponseModel

interface PaymentsView : BaseView {
    fun showPaymentData(data: PaymentsResponseModel.Data.ResponseData?)

    fun showEmptyState()
}
