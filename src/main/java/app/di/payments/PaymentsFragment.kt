/*
 * Lists fee instalments for the user id and tab category held in the fragment arguments, and opens
 * a bottom sheet with details and actions when an instalment is tapped. The presenter is injected
 * and attached in onCreateView, loads the data, and calls back into showPaymentData,
 * showEmptyState and the progress methods; it is detached in onDestroyView. A tap on a paid
 * instalment builds the paid sheet, and any other tap builds the unpaid/upcoming sheet. Building a
 * sheet reassigns the shared text-view fields, so each bind call must follow its own create call.
 * Screens started from the sheets, the list or the empty state report back through
 * onActivityResult, which refetches the data.
 */
package app.di.payments

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.Analytics
import app.di.profile.base.BasePaymentsFragment
import app.util.AppConstants
import app.util.DateUtils2
import co.valmera.app.data.model.payments.feerecord.FeeRecord
import co.valmera.app.data.model.payments.transactions.FeeTransaction
import co.valmera.app.data.model.studentprofile.MetaData
import co.valmera.app.data.model.studentprofile.Tab
import co.valmera.app.data.model.studentprofile.payments.PaymentsResponseModel
import co.valmera.app.ui.common.userprofile.paymentsfragment.paymentslisting.PaymentsListingActivity
import co.valmera.app.ui.student.payfee.PayFeeActivity
import co.valmera.app.ui.tutor.feemanagement.PaymentsActivity
import co.valmera.app.ui.tutor.feemanagement.downloadreceipt.DownloadPaymentReceiptService
import co.valmera.app.ui.tutor.feemanagement.feerecord.FeeRecordActivity
import co.valmera.app.ui.tutor.feemanagement.feerecord.installments.PaymentsInstallmentsActivity
import co.valmera.app.ui.tutor.feemanagement.recordpayment.RecordPaymentActivity
import co.valmera.app.ui.tutor.upgradepro.UpgradeProTutorFragment
import co.thor.nzuas.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.android.synthetic.main.fragment_student_payments.*
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

/**
 * Acts as the PaymentsView the presenter drives. The adapter receives three instalment groups, and
 * this fragment turns taps on them into sheets and follow-up screens.
 */
class PaymentsFragment : BasePaymentsFragment(), PaymentsView {

    companion object {
        /**
         * Both values go into the arguments bundle, so they survive re-creation of the fragment.
         * The fetch calls later use the user id and tab category with !!.
         */
        fun newInstance(metaData: MetaData?, tab: Tab): PaymentsFragment {
            val bundle = Bundle().apply {
                putParcelable(KEY_META_DATA, metaData)
                putParcelable(KEY_TAB, tab)
            }
            return PaymentsFragment().apply { arguments = bundle }
        }
    }

    /**
     * Replaced with a new dialog on every tap on a paid instalment, so no state from an earlier
     * tap carries over.
     */
    private var paidSheet: BottomSheetDialog? = null

    private var unpaidSheet: BottomSheetDialog? = null

    /**
     * These fields are shared by both sheet layouts. Each create method points them at its own
     * sheet's views, and a field that layout lacks keeps the view it last held.
     */
    private var nameText: TextView? = null
    private var installmentText: TextView? = null
    private var amountText: TextView? = null
    private var dateText: TextView? = null
    private var dueDateText: TextView? = null
    private var receiptDateText: TextView? = null
    private var paymentModeText: TextView? = null
    private var notesText: TextView? = null

    // Unpaid specific
    private var editView: View? = null // use ll_edit
    private var recordPaymentText: TextView? = null
    private var payFeesText: TextView? = null
    private var sendReminderText: TextView? = null

    // PAID installment specific
    private var downloadReceiptText: TextView? = null
    private var viewRecordText: TextView? = null


    /**
     * GMT parser built in setupViews. bindUnpaidDetails uses it to turn the due date into epoch
     * millis.
     */
    private var dateFormat: SimpleDateFormat? = null

    private var adapter: PaymentsAdapter? = null

    @Inject
    lateinit var presenter: PaymentsPresenterContract<PaymentsView>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The presenter is injected and this view attached before the layout is returned, so the
        // lateinit presenter is set by the time the view callbacks run.
        injectDependencies()
        return inflater.inflate(R.layout.fragment_student_payments, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the attach in injectDependencies. Every new view creation injects and
        // attaches again.
        presenter.onDetach()
    }

    @SuppressLint("SetTextI18n")
    override fun showEmptyState() {

        // There are three variants. With an active trial, an add-record prompt with a button is
        // shown. Otherwise a verified user sees only the title, and anyone else sees a
        // transactions message with the subtitle hidden.
        empty_view?.visibility = View.VISIBLE
        rv_payements?.visibility = View.GONE
        if (presenter.isTrialActive()) {
            empty_view.apply {

                findViewById<TextView>(R.id.empty_title_text).text = "No payment records!"
                findViewById<TextView>(R.id.empty_subtitle_text).text =
                    "It's super easy and convenient to manage payments  online"

                findViewById<TextView>(R.id.empty_button).visibility = View.VISIBLE
                findViewById<TextView>(R.id.empty_button).text = "Add Payment Record"

                // A tap elsewhere on the empty view only logs the event. The button's own listener
                // takes the taps on the button and logs nothing.
                setOnClickListener {
                    trackEvent("Profile_Payment_NewRecord_Click")
                }

                findViewById<TextView>(R.id.empty_button).setOnClickListener {

                    // Premium users go to the fee record screen, and its request code is one that
                    // onActivityResult refetches on. Everyone else gets the upgrade dialog.
                    if (presenter.isPremium()) {
                        val intent = Intent(activity, FeeRecordActivity::class.java)
                        startActivityForResult(intent, PaymentsActivity.REQUEST_FEE_RECORD)
                    } else {

                        UpgradeProTutorFragment()
                            .show(childFragmentManager, UpgradeProTutorFragment.TAG)
                    }
                }
            }
        } else {

            if (presenter.isVerified()) {
                empty_view.apply {
                    findViewById<TextView>(R.id.empty_title_text).text = "No payment records!"
                    // The same empty view can be shown again on a later call, so this clears any
                    // subtitle an earlier trial-state call set.
                    findViewById<TextView>(R.id.empty_subtitle_text).text = ""
                    findViewById<TextView>(R.id.empty_button).visibility = View.GONE
                }
            } else {
                empty_view.apply {
                    findViewById<TextView>(R.id.empty_title_text).text = "You don't have any transactions to show"
                    findViewById<TextView>(R.id.empty_button).visibility = View.GONE
                    findViewById<TextView>(R.id.empty_subtitle_text).visibility = View.GONE

                }
            }
        }
    }

    private fun injectDependencies() {
        getComponent().inject(this)
        presenter.attachView(this)

    }

    override fun showProgress() {
        // The flag is set only when it is not already set, so repeated calls leave a running
        // refresh untouched.
        if (!swipe_refresh_layout.isRefreshing) swipe_refresh_layout.isRefreshing = true
    }

    /**
     * Only the request codes listed below trigger a reload. resultCode is not checked, so a screen
     * that returns cancelled also causes a refetch.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // reload after any of the payment screens started from here returns
        if (requestCode == 4521 ||
            requestCode == 13222 ||
            requestCode == 776 ||
            requestCode == 1234 ||
            requestCode == PaymentsActivity.REQUEST_FEE_RECORD
        ) {
            presenter.fetchPaymentData(getMetaData()?.userId!!, getSelectedTab()?.tabCategory!!)
        }
    }

    /**
     * Starts the request, then shows the refreshing state on the swipe layout.
     */
    override fun fetchPayments() {

        presenter.fetchPaymentData(getMetaData()?.userId!!, getSelectedTab()?.tabCategory!!)
        setRefreshing(true)
    }


    override fun hideProgress() {
        if (swipe_refresh_layout.isRefreshing) swipe_refresh_layout.isRefreshing = false
    }

    override fun setupViews(view: View) {

        // Uses the same pattern string that formatDate gets as its input pattern, so dates parsed
        // here and dates formatted there read the same text.
        dateFormat = SimpleDateFormat(getString(R.string.date_format_Z_gmt), Locale.ENGLISH)
        dateFormat?.timeZone = TimeZone.getTimeZone("GMT")

        adapter = PaymentsAdapter()
        // Routing works like this. A paid flag opens the paid sheet. An unpaid instalment with an
        // active trial opens the full unpaid sheet with edit, record and reminder actions.
        // Otherwise the same layout is bound as the upcoming variant, with only the pay action.
        adapter?.setInstalmentListener(object : PaymentsAdapter.OnInstalmentClickListener {
            override fun onInstalmentClick(feeTransaction: FeeTransaction) {
                try {
                    if (feeTransaction.isPaid == AppConstants.YesNoFlag.YES.value) {
                        // Paid popup
                        createPaidSheet()
                        bindPaidDetails(feeTransaction)
                        paidSheet?.show()
                    } else {
                        if (presenter.isTrialActive()) {
                            createUnpaidSheet()
                            bindUnpaidDetails(feeTransaction)
                            unpaidSheet?.show()
                        } else {
                            createUnpaidSheet()
                            bindUpcomingDetails(feeTransaction)
                            unpaidSheet?.show()
                        }
                    }
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            }
        })

        adapter?.setReminderListener(object : PaymentsAdapter.OnInstalmentActionListener {
            override fun onInstalmentAction(
                type: Int,
                title: String,
                instalments: ArrayList<FeeTransaction>,
            ) {
                // Request code 1234 is in the reload set of onActivityResult, so the list
                // refetches after this screen closes.
                startActivityForResult(
                    PaymentsListingActivity.newIntent(requireContext(), type, title, instalments),
                    1234
                )

            }
        })

        rv_payements.adapter = adapter
        rv_payements.layoutManager = LinearLayoutManager(requireContext())

        // Pull-to-refresh calls the presenter directly. The swipe layout already shows its own
        // spinner, so nothing here sets the refreshing state.
        swipe_refresh_layout.setOnRefreshListener {
            presenter.fetchPaymentData(getMetaData()?.userId!!, getSelectedTab()?.tabCategory!!)

        }
        if(fetchOnStart && !hasFetched()){
            fetchPayments()
        }
    }

    private fun createPaidSheet() {
        paidSheet = BottomSheetDialog(context!!)
        // Inflated with no parent, because setContentView on the dialog supplies the container.
        val paidSheetView = layoutInflater.inflate(R.layout.layout_bottom_sheet_paid_details, null)

        nameText = paidSheetView.findViewById(R.id.tv_name)
        installmentText = paidSheetView.findViewById(R.id.tv_installment)
        paymentModeText = paidSheetView.findViewById(R.id.tv_payment_mode)
        amountText = paidSheetView.findViewById(R.id.tv_amount)
        receiptDateText = paidSheetView.findViewById(R.id.tv_receipt_date)
        notesText = paidSheetView.findViewById(R.id.tv_notes)
        downloadReceiptText = paidSheetView.findViewById(R.id.tv_download_receipt)
        viewRecordText = paidSheetView.findViewById(R.id.tv_view_record)


        paidSheet?.setContentView(paidSheetView)
    }

    private fun createUnpaidSheet() {
        unpaidSheet = BottomSheetDialog(requireContext())
        val unpaidSheetView =
            layoutInflater.inflate(R.layout.layout_bottom_sheet_unpaid_upcoming_details, null)


        nameText = unpaidSheetView.findViewById(R.id.tv_name)
        installmentText = unpaidSheetView.findViewById(R.id.tv_installment)
        dateText = unpaidSheetView.findViewById(R.id.tv_date)
        amountText = unpaidSheetView.findViewById(R.id.tv_amount)
        dueDateText = unpaidSheetView.findViewById(R.id.tv_due_date)
        notesText = unpaidSheetView.findViewById(R.id.tv_notes)
        editView = unpaidSheetView.findViewById(R.id.ll_edit)
        recordPaymentText = unpaidSheetView.findViewById(R.id.tv_record_payment)
        payFeesText = unpaidSheetView.findViewById(R.id.tv_pay_fees)
        sendReminderText = unpaidSheetView.findViewById(R.id.tv_send_reminder)

        unpaidSheet?.setContentView(unpaidSheetView)
    }

    private fun showList() {
        empty_view?.visibility = View.GONE
        rv_payements?.visibility = View.VISIBLE
    }

    private fun bindPaidDetails(f: FeeTransaction) {
        // With an active trial the student's name leads, and the transaction name moves into the
        // instalment line. For example, transactionName "Term 1" with instalmentNumber 2 gives
        // "Term 1 Installment - 2". Without a trial the line reads "Installment - 2".
        if (!presenter.isTrialActive()) {
            nameText?.text = f.transactionName
            installmentText?.text = "Installment - ${f.instalmentNumber}"
        } else {
            nameText?.text = f.student.name
            installmentText?.text = "${f.transactionName} Installment - ${f.instalmentNumber}"
        }


        paymentModeText?.text = "Paid by ${f.paymentMode}"

        // The shown amount comes from the discounted amount, tax type and tax value. It is printed
        // after the rupee_symbol string with two decimals, so 1234.5 shows as 1234.50.
        val amount = DateUtils2.calculateAmount(
            f.discountedAmount,
            f.taxType,
            f.taxValue
        )
        amountText?.text = String.format(
            Locale.ENGLISH,
            "%s%.2f",
            getString(R.string.rupee_symbol),
            amount
        )
        // The receipt date is reformatted from the GMT input pattern into the day/month/year slash
        // pattern.
        receiptDateText?.text = DateUtils2.formatDate(
            f.receiptDate,
            getString(R.string.date_format_Z_gmt),
            getString(R.string.date_format_day_month_year_slash)
        )

        // TextUtils.isEmpty is true for null as well as "", so the notes row is hidden when there
        // are no remarks.
        if (!TextUtils.isEmpty(f.remarks)) {
            notesText?.visibility = View.VISIBLE
            notesText?.text = "Notes: %s".format(f.remarks)
        } else {
            notesText?.visibility = View.GONE
        }

        // Starts the download, or the permission request, and then closes the sheet either way.
        downloadReceiptText?.setOnClickListener {
            if (presenter.isTrialActive()) {
                downloadReceipt(f)
            } else {
                downloadReceipt(f)
            }
            paidSheet?.dismiss()
        }

        // Record viewing is offered only during an active trial. The FeeRecord sent carries only
        // the userFeeId, and request code 13222 is in the reload set.
        if (!presenter.isTrialActive()) {
            viewRecordText?.visibility = View.GONE
        } else {
            viewRecordText?.visibility = View.VISIBLE
            viewRecordText?.setOnClickListener {
                val feeRecord = FeeRecord()
                feeRecord.id = f.userFeeId
                val intent = Intent(activity, PaymentsInstallmentsActivity::class.java)
                intent.putExtra("param_fee_record", feeRecord)
                startActivityForResult(intent, 13222)
                paidSheet?.dismiss()
            }
        }
    }

    /**
     * Shows the upcoming variant: the relative date row is hidden, and pay fees is the only action
     * left visible.
     */
    private fun bindUpcomingDetails(f: FeeTransaction) {
        nameText?.text = f.transactionName
        installmentText?.text = "Installment - ${f.instalmentNumber}"
        dateText?.visibility = View.GONE

        val amount = DateUtils2.calculateAmount(
            f.discountedAmount,
            f.taxType,
            f.taxValue
        )
        amountText?.text = String.format(
            Locale.ENGLISH,
            "%s%.2f",
            getString(R.string.rupee_symbol),
            amount
        )

        dueDateText?.text = DateUtils2.formatDate(
            f.dueDate,
            getString(R.string.date_format_Z_gmt),
            getString(R.string.date_format_day_month_year_slash)
        )

        if (!TextUtils.isEmpty(f.remarks)) {
            notesText?.visibility = View.VISIBLE
            notesText?.text = "Notes: %s".format(f.remarks)
        } else {
            notesText?.visibility = View.GONE
        }
        // only pay fee to visible
        editView?.visibility = View.GONE
        recordPaymentText?.visibility = View.GONE
        sendReminderText?.visibility = View.GONE
        payFeesText?.visibility = View.VISIBLE

        payFeesText?.setOnClickListener {
            // Only active instalments can be paid. An inactive one shows a toast, and the sheet
            // closes in both cases.
            if (f.isActive == AppConstants.YesNoFlag.YES.value) {
                val intent = Intent(activity, PayFeeActivity::class.java)
                // PayFeeActivity takes a list of transactions, so the single instalment is wrapped
                // in a one-element list.
                val l = ArrayList<FeeTransaction>()
                l.add(f)
                intent.putParcelableArrayListExtra(
                    "PARAM_TRANSACTIONS",
                    l
                )
                startActivityForResult(intent, 776)
            } else {
                showToast("You can pay fees for active instalments only!")
            }
            unpaidSheet?.dismiss()
        }
    }

    /**
     * The exception comes from dateFormat.parse on dueDate, and the instalment click listener in
     * setupViews catches it.
     */
    @Throws(ParseException::class)
    private fun bindUnpaidDetails(f: FeeTransaction) {
        nameText?.text = f.student.name
        installmentText?.text = "%s Installment - %d".format(f.transactionName, f.instalmentNumber)

        // The text is relative to now with day granularity. For example, a due date two days ahead
        // reads like "In 2 days", and one three days past reads like "3 days ago".
        dateText?.text = DateUtils.getRelativeTimeSpanString(
            dateFormat?.parse(f.dueDate)!!.time,
            System.currentTimeMillis(),
            DateUtils.DAY_IN_MILLIS
        )

        // The third argument is the transaction's own tax value, as in the paid and upcoming
        // sheets.
        val amount = DateUtils2.calculateAmount(
            f.discountedAmount,
            f.taxType,
            f.taxValue
        )
        // Unlike the other two sheets this uses the device locale, so the decimal separator
        // follows the device settings.
        amountText?.text = String.format(
            Locale.getDefault(),
            "%s%.2f",
            getString(R.string.rupee_symbol),
            amount
        )

        dueDateText?.text = DateUtils2.formatDate(
            f.dueDate,
            getString(R.string.date_format_Z_gmt),
            getString(R.string.date_format_day_month_year_slash)
        )

        if (!TextUtils.isEmpty(f.remarks)) {
            notesText?.visibility = View.VISIBLE
            notesText?.text = "Notes: %s".format(f.remarks)
        } else {
            notesText?.visibility = View.GONE
        }

        // Opens the same instalments screen as view record in the paid sheet, with a FeeRecord
        // that holds only the userFeeId.
        editView?.setOnClickListener {
            val feeRecord = FeeRecord()
            feeRecord.id = f.userFeeId
            val intent = Intent(activity, PaymentsInstallmentsActivity::class.java)
            intent.putExtra("param_fee_record", feeRecord)
            startActivityForResult(intent, 13222)
            unpaidSheet?.dismiss()
        }

        recordPaymentText?.setOnClickListener {
            if (f.isActive == AppConstants.YesNoFlag.YES.value) {
                val intent = Intent(activity, RecordPaymentActivity::class.java)
                intent.putExtra("param_fee_transaction", f)
                startActivityForResult(intent, 4521)
            } else {
                showToast("Make Instalment active first!")
            }
            unpaidSheet?.dismiss()
        }

        // Reminders need an active instalment. The request sends the fee record id, the
        // transaction id and the presenter's page size.
        sendReminderText?.setOnClickListener {
            if (f.isActive == AppConstants.YesNoFlag.YES.value) {
                presenter.sendReminder(
                    f.userFeeId, f.id,
                    presenter.getPageSize()
                )
            } else {
                showToast("Make Instalment active first!")
            }
            unpaidSheet?.dismiss()
        }
        // The layout is shared with the upcoming variant, which shows only this action. Here it is
        // hidden, and the other three actions keep their layout visibility.
        payFeesText?.visibility = View.GONE
    }

    /**
     * The list is shown even when every group is empty. A null response or a missing group becomes
     * an empty list, so the adapter always gets three non-null lists.
     */
    override fun showPaymentData(data: PaymentsResponseModel.Data.ResponseData?) {
        showList()
        val summary = data?.summary
        val dueInstalments = data?.instalmentData?.dueInstalments ?: ArrayList(0)
        val upcomingInstalments = data?.instalmentData?.upcomingInstalments ?: ArrayList(0)
        val paidInstalments = data?.instalmentData?.paidInstalments ?: ArrayList(0)

        adapter?.updateData(summary, dueInstalments, upcomingInstalments, paidInstalments)
    }

    private fun trackEvent(key: String) {

        // Falls back to -1 as the id when the fragment has no metadata.
        val id = getMetaData()?.userId ?: -1
        val map = HashMap<String, Any>()
        map["ACTION"] = key
        Analytics.logEvent(requireContext(), map, id)

    }

    /**
     * There are three outcomes. With no receipt URL, a toast is shown. With storage write
     * permission, the URL goes to the download service inside a nested bundle. Without permission,
     * only the permission request is made, and no download starts in this call.
     */
    private fun downloadReceipt(feeTransaction: FeeTransaction) {
        if (!TextUtils.isEmpty(feeTransaction.receiptUrl)) {
            if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                val intent = Intent(activity, DownloadPaymentReceiptService::class.java)
                val bundle = Bundle()
                bundle.putString(
                    "param_download_url",
                    feeTransaction.receiptUrl
                )
                intent.putExtra("param_bundle", bundle)
                requireActivity().startService(intent)
                showMessage("Receipt is being downloaded!!\nCheck notification")
            } else {
                val permissionsArray = presenter.getPermissions(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                requestPermissions(3, *permissionsArray)
            }
        } else {
            showToast("Receipt not available currently !!")
        }
    }
}
