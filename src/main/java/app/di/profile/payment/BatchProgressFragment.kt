/*
 * Shows one student's batches and their progress, and sends join, add, status-change and removal
 * requests to an injected presenter, which reports back through the BatchProgressView callbacks.
 * The call order matters: onAttach reads the batch-code argument, requires the host to implement
 * EmptyStateListener, injects the presenter and attaches the view. onViewCreated then builds the
 * adapter and the refresh listener, and starts the first load only when the base class allows it.
 * The presenter answers with showBatches, showEmptyState or onBatchesSelected, and each of these
 * also tells the host whether the list is empty. The batch-code dialog and the options bottom
 * sheet are held in fields and reused across clicks.
 */
package app.di.profile.payment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.analytics.Analytics
import app.di.profile.base.BasePaymentsFragment
import app.ui.dialog.ConfirmDialog
import app.ui.dialog.InputDialog
import app.ui.dialog.callback.InputDialogListener
import app.util.AppConstants
import app.util.StringUtils
import co.valmera.app.data.model.base.BatchBaseModel
import co.valmera.app.data.model.base.StudentBaseModel
import co.valmera.app.data.model.studentprofile.MetaData
import co.valmera.app.data.model.studentprofile.Tab
import co.valmera.app.data.model.studentprofile.batch.BatchProgressModel
import co.valmera.app.ui.common.utils.multiitemselector.SelectMultiItemActivity
import co.valmera.app.ui.student.batchdetails.StudentBatchDetailsActivity
import co.valmera.app.ui.tutor.batchdetails.BatchDetailsActivity
import co.valmera.app.ui.tutor.studentDetails.studentattendance.StudentAttendanceActivity
import co.thor.nzuas.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.Locale
import javax.inject.Inject

/**
 * Acts as the presenter's view, and the host activity is notified of empty and non-empty states
 * through EmptyStateListener.
 */
class BatchProgressFragment : BasePaymentsFragment(), BatchProgressView {

    /**
     * Set from the host context in onAttach; showBatchList passes false and showEmptyState passes
     * true.
     */
    private var listener: EmptyStateListener? = null
    /**
     * Created only by showBatchCodeDialog, which onViewCreated calls only when
     * presenter.isFirstLaunch() is true; otherwise it stays null and the dialog branch of
     * onJoinButtonClicked shows nothing.
     */
    private var batchCodeDialog: InputDialog? = null
    /**
     * Read from the fragment arguments in onAttach, so it is null when the fragment was built with
     * newInstance.
     */
    private var batchCode: String? = null
    /**
     * Created in onViewCreated; if batches arrive before that, the safe call in showBatches drops
     * them.
     */
    private var adapter: BatchProgressAdapter? = null
    /**
     * Built once on first use; each later showOptionsSheet call replaces its content view.
     */
    private var optionsSheet: BottomSheetDialog? = null
    /**
     * These option views are reassigned from freshly inflated content on each showOptionsSheet
     * call.
     */
    private var optionAttendance: TextView?= null
    private var optionInactive: TextView?= null
    private var optionDelete: TextView?= null
    private var optionCancel: TextView?= null


    /**
     * Injected by injectComponent during onAttach; any access before that throws, which is why
     * onJoinButtonClicked checks isInitialized.
     */
    @Inject
    lateinit var presenter: BatchProgressPresenter<BatchProgressView>

    companion object {

        // Stores the metadata and tab in the arguments; no batch code is stored, so getBatchCode
        // returns null.
        fun newInstance(data: MetaData?, tab: Tab): BatchProgressFragment {

            val bundle = Bundle()

            bundle.putParcelable(keys.dataKey(), data)

            bundle.putParcelable(keys.tabKey(), tab)

            val fragment = BatchProgressFragment()

            fragment.arguments = bundle

            return fragment
        }

        // Same as newInstance, plus the batch code that onAttach reads back into the batchCode
        // field.
        fun newInstanceWithBatchCode(data: MetaData?, tab: Tab, batchCode: String?): BatchProgressFragment {

            val bundle = Bundle()

            bundle.putParcelable(keys.dataKey(), data)

            bundle.putParcelable(keys.tabKey(), tab)

            bundle.putString(keys.batchCodeKey(), batchCode)

            val fragment = BatchProgressFragment()

            fragment.arguments = bundle

            return fragment
        }
    }

    fun getBatchCode(): String? {
        return batchCode
    }

    /**
     * Needs both the metadata and the tab; if either is null, no fetch is made and no progress is
     * shown.
     */
    override fun loadBatches() {

        getMetaData()?.let { metaData ->
            getTab()?.let { tab ->
                presenter.fetchBatches(metaData.userId, tab.tabCategory)
                showProgress(true)
            }
        }
    }

    /**
     * Chooses the action from presenter state: on first launch it logs the event and opens the
     * batch-code dialog; otherwise, if the trial is active and the user is premium, it calls
     * addToBatch. Any other state does nothing. A null metadata is logged with user id -1.
     */
    fun onJoinButtonClicked() {
        if (this::presenter.isInitialized) {
            if (presenter.isFirstLaunch()) {
                val map = hashMapOf<String, Any>()
                map["ACTION"] = "Request To Join Clicked"
                Analytics.trackParents(requireContext(), map, getMetaData()?.userId ?: -1)
                batchCodeDialog?.let { batchCodeDialog ->
                    if (!batchCodeDialog.isAdded) {
                        batchCodeDialog.show(childFragmentManager, InputDialog.TAG)
                    }
                }
            } else if (presenter.isTrialActive()) {
                if (presenter.isPremium()) {
                    val map = hashMapOf<String, Any>()
                    map["ACTION"] = "Add To Batch Button FAB Tutor Clicked"
                    Analytics.trackParents(requireContext(), map, getMetaData()?.userId ?: -1)
                    presenter.addToBatch()
                }
            }
        }
    }

    fun injectComponent() {
        daggerComponent.inject(this)
    }

    /**
     * The dialog text is fixed; left dismisses and clears any pre-filled text, and right submits
     * only non-empty input.
     */
    fun showBatchCodeDialog() {
        batchCodeDialog = InputDialog.newInstance(
            "Enter batch code", "Cancel", "OK",
            "Batch Code", false, null
        )
        batchCodeDialog?.setListener(object : InputDialogListener {
            override fun onLeftClicked(text: String) {
                val map = hashMapOf<String, Any>()
                map["ACTION"] = "Request To Join Cancel Clicked"
                Analytics.trackParents(requireContext(), map, getMetaData()?.userId ?: -1)
                batchCodeDialog?.preFillMessage = ""
                batchCodeDialog?.dismiss()
            }

            override fun onRightClicked(text: String) {
                if (!TextUtils.isEmpty(text)) {
                    batchCodeDialog?.preFillMessage = ""
                    hideKeyboard()

                    val map = hashMapOf<String, Any>()
                    map["ACTION"] = "Request To Join Ok Clicked"
                    map["batchCode"] = text
                    Analytics.trackParents(requireContext(), map, getMetaData()?.userId ?: -1)

                    // The code is lowercased with the default locale before it is sent, so "AB12"
                    // is sent as "ab12"; studentId may be null when metadata is missing.
                    presenter.joinBatch(text.lowercase(Locale.getDefault()), getMetaData()?.studentId)

                    batchCodeDialog?.dismiss()
                } else {
                    // Empty input leaves the dialog open and shows only a message.
                    showMessage("Batch code cannot be empty!")
                }
            }
        })
    }

    override fun onRetry() {
        loadBatches()
    }

    override fun onRetryClicked() {
        loadBatches()
    }

    /**
     * Views are found by id on each call; the safe calls only cover an id missing from the layout.
     */
    fun showBatchList() {
        requireView().findViewById<View>(R.id.batches_empty_view)?.visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.rv_batch_progress)?.visibility = View.VISIBLE
        listener?.setEmptyState(false)
    }

    /**
     * Chooses one of three empty states: an active trial shows the student's name and "Add To
     * Batch", verified hides the button, and any other case shows "Request To Join".
     */
    @SuppressLint("SetTextI18n")
    override fun showEmptyState() {
        requireView().findViewById<View>(R.id.batches_empty_view)?.visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.rv_batch_progress)?.visibility = View.GONE
        // The subtitle is hidden in every variant.
        requireView().findViewById<View>(R.id.batches_empty_view)?.findViewById<TextView>(R.id.empty_batches_subtitle_text)?.visibility = View.GONE
        listener?.setEmptyState(true)

        if (presenter.isTrialActive()) {
            val emptyStateTitle = "${getMetaData()?.name} is not added to any batch!"
            requireView().findViewById<View>(R.id.batches_empty_view).findViewById<TextView>(R.id.empty_batches_title_text).text = emptyStateTitle
            requireView().findViewById<View>(R.id.batches_empty_view).findViewById<TextView>(R.id.empty_batches_button).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.batches_empty_view).findViewById<TextView>(R.id.empty_batches_button).text = "Add To Batch"
        } else {
            if (presenter.isVerified()) {
                requireView().findViewById<View>(R.id.batches_empty_view).findViewById<TextView>(R.id.empty_batches_title_text).text = "Your ward is not added to any batch!"
                requireView().findViewById<View>(R.id.batches_empty_view).findViewById<TextView>(R.id.empty_batches_button).visibility = View.GONE
            } else {
                requireView().findViewById<View>(R.id.batches_empty_view).findViewById<TextView>(R.id.empty_batches_title_text).text = "You are not added to any batch!"
                requireView().findViewById<View>(R.id.batches_empty_view).findViewById<TextView>(R.id.empty_batches_button).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.batches_empty_view).findViewById<TextView>(R.id.empty_batches_button).text = "Request To Join"
            }
        }
        // The button always routes to onJoinButtonClicked, which checks presenter state again to
        // decide what the press does.
        requireView().findViewById<View>(R.id.batches_empty_view).findViewById<TextView>(R.id.empty_batches_button).setOnClickListener {
            onJoinButtonClicked()
        }
    }

    override fun showBatches(batches: ArrayList<BatchProgressModel>) {
        showBatchList()
        adapter?.setBatches(batches)
    }

    /**
     * Opens the multi-select screen with the candidate batches, using request code 1234, which
     * onActivityResult matches.
     */
    override fun onBatchesSelected(batchesList: ArrayList<BatchBaseModel>) {
        showBatchList()
        val intent = Intent(requireContext(), SelectMultiItemActivity::class.java)
        intent.putParcelableArrayListExtra("param_selectable_list", batchesList)
        startActivityForResult(intent, 1234)
    }

    override fun getCountryZipCode(): String {
        return StringUtils.getCountryZipCode(requireContext())
    }


    /**
     * Handles only request 1234 with RESULT_OK. It returns silently when there is no data or when
     * the metadata lacks a name or mobile, and otherwise sends the chosen items under
     * "param_selected_items" to addBatches.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1234) {
            if (resultCode == Activity.RESULT_OK) {
                if (data == null) {
                    return
                }
                if (getMetaData() == null || TextUtils.isEmpty(getMetaData()?.name) || TextUtils.isEmpty(getMetaData()?.mobile)) {
                    return
                }
                // The emptiness check just above ensures name and mobile are non-null at this
                // point.
                presenter.addBatches(getMetaData()?.name!!,
                    getMetaData()?.mobile!!,
                    data.getParcelableArrayListExtra("param_selected_items")
                )
            }
        }
    }

    /**
     * Without a tab this returns before the adapter, the refresh listener and the initial load are
     * set up, so the list stays empty.
     */
    override fun onViewCreated(view: View) {

        if (getTab() == null) {
            return
        }

        if (presenter.isFirstLaunch()) {
            showBatchCodeDialog()
        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).let {
            it.setOnRefreshListener {
                loadBatches()
            }
        }

        // Read once for the adapter constructor; later clicks query the presenter again.
        val isFirstLaunch = presenter.isFirstLaunch()

        adapter = BatchProgressAdapter(isFirstLaunch)
        adapter?.setListener(object: BatchProgressAdapter.OnBatchClickListener {
            // On first launch or when verified, any card opens StudentBatchDetailsActivity.
            // Otherwise only an active batch, or one whose code matches the argument ignoring
            // case, opens BatchDetailsActivity. For example, argument "ab12" with an inactive
            // "AB12" card still opens; with a null argument the match is always false.
            override fun onBatchClicked(isActive: Boolean, batchCode: String) {
                val map = hashMapOf<String, Any>()
                map["ACTION"] = "Batches Card Clicked"
                map["batchCode"] = batchCode
                Analytics.trackParents(requireContext(), map, getMetaData()?.userId ?: -1)
                if (presenter.isFirstLaunch() || presenter.isVerified()) {
                    val intent = Intent(requireContext(), StudentBatchDetailsActivity::class.java)
                    intent.putExtra("PARAM_BATCH_CODE", batchCode)
                    startActivity(intent)
                    return
                }
                if (isActive || getBatchCode().equals(batchCode, true)) {
                    val intent = Intent(requireContext(), BatchDetailsActivity::class.java)
                    intent.putExtra("PARAM_BATCH_CODE", batchCode)
                    startActivity(intent)
                    return
                }
            }

            // The student id comes from the fragment metadata, not from the clicked row.
            override fun onBatchOptionsClicked(position: Int, batchCode: String, status: Int) {
                showOptionsSheet(getMetaData()?.studentId, batchCode, status)
            }
        })
        requireView().findViewById<RecyclerView>(R.id.rv_batch_progress).layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.rv_batch_progress).adapter = adapter

        // shouldLoad and isDataLoaded come from the base class; together they stop a reload when
        // data is already present.
        if (shouldLoad && !isDataLoaded()) {
            loadBatches()
        }
    }

    /**
     * Injection must run before attachView because presenter is lateinit; a host that does not
     * implement EmptyStateListener throws here before anything is injected.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        batchCode = arguments?.getString(keys.batchCodeKey())

        if (context !is EmptyStateListener) {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
        listener = context
        injectComponent()
        presenter.attachView(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_batch_progress, container, false)
    }

    /**
     * Changes the indicator only when its state differs, so repeated calls have no further effect.
     */
    override fun showRefreshIndicator() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).let {
            if (!it.isRefreshing) {
                it.isRefreshing = true
            }
        }
    }

    override fun hideRefreshIndicator() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).let {
            if (it.isRefreshing) {
                it.isRefreshing = false
            }
        }
    }

    /**
     * A refresh request from the presenter side uses the same path as a swipe or retry.
     */
    override fun refreshData() {
        loadBatches()
    }

    override fun onDetach() {
        super.onDetach()
        // Detaching the fragment calls presenter.onDetach.
        presenter.onDetach()
    }

    /**
     * Always shows the attendance option. The inactive and delete options appear only while the
     * trial is active. A status of YES labels the toggle "Make Inactive" and NO labels it "Make
     * Active"; any other value keeps the layout's text.
     */
    private fun showOptionsSheet(studentId: Int?, batchCode: String, status: Int) {

        if (optionsSheet == null) {
            optionsSheet = BottomSheetDialog(requireContext())
        }

        // A new content view is inflated on each call, so click listeners never carry over from a
        // previous batch.
        val contentView = layoutInflater.inflate(R.layout.layout_bottomsheet_chats_new, null)
        optionAttendance = contentView?.findViewById(R.id.tv_option_1)
        optionAttendance?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_calendar_outline, 0, 0, 0)
        optionAttendance?.text = "View Attendance History"
        optionAttendance?.visibility = View.VISIBLE

        if (presenter.isTrialActive()) {
            optionInactive = contentView?.findViewById(R.id.tv_option_2)
            optionInactive?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_inactive, 0, 0, 0)
            if (status == AppConstants.YesNoFlag.YES.value) {
                optionInactive?.text = "Make Inactive in Batch"
            } else if (status == AppConstants.YesNoFlag.NO.value) {
                optionInactive?.text = "Make Active in Batch"
            }
            optionInactive?.visibility = View.VISIBLE

            optionDelete = contentView?.findViewById(R.id.tv_option_3)
            optionDelete?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_chat_delete_new, 0, 0, 0)
            optionDelete?.text = "Delete from Batch"
            optionDelete?.visibility = View.VISIBLE
        }

        optionCancel = contentView?.findViewById(R.id.tv_cancel)
        optionCancel?.setOnClickListener {
            optionsSheet?.dismiss()
        }

        // The content must be set before show at the end of this method.
        optionsSheet?.setContentView(contentView!!)

        // Dismisses first, then acts only when studentId is non-null; an id of -1 is left out of
        // analytics but is still placed in the intent.
        optionAttendance?.setOnClickListener {
            optionsSheet?.dismiss()
            studentId?.let {
                val map = hashMapOf<String, Any>()
                map["ACTION"] = "View Attendance History"
                if (studentId != -1) {
                    map["studentId"] = studentId
                }
                Analytics.trackParents(requireContext(), map, getMetaData()?.userId ?: -1)

                val intent = Intent(context, StudentAttendanceActivity::class.java)
                intent.putExtra("PARAM_BATCH_CODE", batchCode)
                intent.putExtra("PARAM_STUDENT", StudentBaseModel().apply { this.studentId = studentId })
                startActivity(intent)
            }
        }

        // Icon, title and message are chosen from the current status, and the confirmed call
        // passes that same status to updateStatus.
        optionInactive?.setOnClickListener {
            optionsSheet?.dismiss()
            ConfirmDialog(
                requireContext(),
                1,
                if (status == AppConstants.YesNoFlag.YES.value) {
                    R.drawable.ic_unpublish_course
                } else {
                    R.drawable.ic_publish_course
                },
                if (status == AppConstants.YesNoFlag.YES.value) {
                    "Make Inactive"
                } else {
                    "Make Active"
                },
                if (status == AppConstants.YesNoFlag.YES.value) {
                    "Are you sure you want to make ${getMetaData()?.name ?: ""} inactive in batch?"
                } else {
                    "Are you sure you want to make ${getMetaData()?.name ?: ""} active in batch?"
                },
                "OKAY",
                object : ConfirmDialog.ConfirmListener {
                    override fun onConfirmed(which: Int) {
                        val map = hashMapOf<String, Any>()
                        map["ACTION"] = "Student Make Inactive"
                        map["batchCode"] = batchCode
                        // An id of -1 is left out of the event, and a null id is recorded as -1,
                        // since null is not equal to -1.
                        if (studentId != -1) {
                            map["studentId"] = studentId ?: -1
                        }
                        map["status"] = status
                        Analytics.trackParents(requireContext(), map, getMetaData()?.userId ?: -1)
                        presenter.updateStatus(studentId, batchCode, status)
                    }
                }
            ).show()
        }

        // Confirmation logs the removal and then asks the presenter to remove the student from the
        // batch.
        optionDelete?.setOnClickListener {
            optionsSheet?.dismiss()
            ConfirmDialog(
                requireContext(),
                1,
                R.drawable.ic_delete_dialog,
                "Delete",
                "Are you sure you want to delete ${getMetaData()?.name ?: ""} from batch?",
                "OKAY",
                object : ConfirmDialog.ConfirmListener {
                    override fun onConfirmed(which: Int) {
                        val map = hashMapOf<String, Any>()
                        map["ACTION"] = "Student Removed From Batch"
                        map["batchCode"] = batchCode
                        if (studentId != -1) {
                            map["studentId"] = studentId ?: -1
                        }
                        Analytics.trackParents(requireContext(), map, getMetaData()?.userId ?: -1)
                        presenter.removeStudent(studentId, batchCode)
                    }
                }
            ).show()
        }

        optionsSheet?.show()
    }

    /**
     * The host activity must implement this; onAttach throws if it does not.
     */
    interface EmptyStateListener {
        fun setEmptyState(isEmpty: Boolean)
    }

}
