/*
 * Shows a course's content list, or in detail mode a single content item, and sends taps on its
 * items to video players, tests, a PDF viewer, purchase sheets and downloads. The presenter loads
 * content page by page and pushes each page back through showContents, which appends it to
 * ContentAdapter. fetchContent clears the adapter and resets the presenter's offset on a fresh
 * call, and the scroll listener asks for the next page when the list's bottom is reached. The host
 * Activity must implement ContentListener, which supplies the wallet balance and handles purchases
 * and downloads. setupViews must inject and attach the presenter and take the download manager
 * before initViews builds the adapter, subscribes to download events and starts the first load.
 */
package app.ui.videostore.contentlist

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife

import co.valmera.app.ValmeraApplication
import co.valmera.app.data.model.chatV2.events.DownloadSocketEvent
import co.valmera.app.data.model.chatV2.events.DownloadUpdateSocketEvent
import co.valmera.app.data.model.videostore.content.ContentBaseModel
import co.valmera.app.data.model.videostore.content.GetBatchContentModel
import co.valmera.app.ui.common.jwplayer.JWPlayerActivity
import co.valmera.app.ui.common.pdfview.PdfViewerActivity
import co.valmera.app.ui.common.videostore.teststats.StoreTestStatsActivity
import co.valmera.app.ui.student.cms.instructions.InstructionsActivity
import co.valmera.app.ui.student.cms.web.CMSWebviewActivity
import co.valmera.app.ui.tutor.batchdetails.resources.playvideo.PlayVideoActivity
import co.thor.nzuas.R

import app.ui.base.BaseFragment
import app.ui.dialog.MessageDialog
import app.ui.dialog.callback.MessageDialogListener
import app.download.events.DownloadManager
import app.util.ActivityConstants
import app.util.AppConstants
import app.util.CommonUtils
import app.util.DateUtils2
import app.util.ViewUtils

import kotlinx.android.synthetic.main.fragment_content.*

import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

/**
 * Implements ContentListView so the presenter can push progress, errors and pages back, and
 * ContentAdapterListener so row taps in the adapter arrive at the onContent*, onFile* and
 * onDownload* handlers below.
 */
class CourseContentFragment : BaseFragment(), ContentListView, ContentAdapter.ContentAdapterListener {
    /**
     * Injected in setupViews; fetchContent checks isInitialized because a fetch can be triggered
     * before injection has happened.
     */
    @Inject
    lateinit var presenter: ContentListPresenterContract<ContentListView>

    private var contentAdapter: ContentAdapter? = null

    /**
     * Set only for detail instances from the arguments; showContents dereferences it with !!
     * whenever isDetailView is true.
     */
    private var contentModel: ContentBaseModel? = null
    private var downloadManager: DownloadManager? = null

    /**
     * Holds the app-wide socket-event subscription made in initViews and is disposed in onDestroy.
     */
    private var disposables: io.reactivex.disposables.CompositeDisposable? = null

    private var listener: ContentListener? = null

    /**
     * Read from the arguments with -1 as default, and every fetch passes it on as `isFreeContent
     * ?: -1`.
     */
    private var isFreeContent: Int? = null

    /**
     * Detail instances store -1 here; fetchContent uses folderId!!, so it must be read in
     * initViews before any fetch runs.
     */
    private var folderId: Int? = null
    /**
     * -1 means no course; fetchContent then sends null as the course id to the presenter.
     */
    private var courseId: Int = -1
    private var isDetailView = false
    /**
     * Recomputed on every showContents as wallet balance <= 0. When true, the locked checks in
     * onContentSelected, onContentAction and onFileClick are skipped, so with a balance of 0 a
     * locked item is opened or played instead of showing the purchase sheet.
     */
    private var isZeroBalance = false

    /**
     * Replaced on each non-empty search query so that only the latest query's task is pending;
     * cancelled in onDestroy.
     */
    private var searchTimer: Timer? = null
    /**
     * Bound to the looper of the thread that constructs the fragment; search TimerTasks run on the
     * Timer's own thread and post through this handler so presenter and view calls run back on
     * that looper.
     */
    val handler = Handler()

    companion object FACTORY {
        // List-mode factory; the -1 default for isFreeContent matches the default used when the
        // argument is read back in initViews.
        fun newInstance(folderId: Int, courseId: Int, isFreeContent: Int = -1): CourseContentFragment {

            val bundle = Bundle()
            bundle.putInt("PARAM_FOLDER_ID", folderId)
            bundle.putInt("PARAM_COURSE_ID", courseId)
            bundle.putInt("PARAM_IS_FREE_CONTENT", isFreeContent)

            val fragment = CourseContentFragment()
            fragment.arguments = bundle
            return fragment
        }

        // Detail-mode factory: folderId is fixed at -1 and the single item travels as a
        // Serializable argument, which showContents binds into the top card instead of listing a
        // page.
        fun newDetailInstance(courseId: Int, contentBaseModel: ContentBaseModel): CourseContentFragment {
            val bundle = Bundle()
            bundle.putBoolean("PARAM_IS_DETAIL_VIEW", true)
            bundle.putInt("PARAM_FOLDER_ID", -1)
            bundle.putInt("PARAM_COURSE_ID", courseId)
            bundle.putBoolean("PARAM_IS_DETAIL_VIEW", true)
            bundle.putSerializable("PARAM_CONTENT_MODEL", contentBaseModel)

            val fragment = CourseContentFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Reads the arguments with !!, so the fragment must be created through one of the factory
     * methods. Relies on presenter and downloadManager already being set by setupViews.
     */
    override fun initViews(view: View) {
        folderId = arguments!!.getInt("PARAM_FOLDER_ID")
        courseId = arguments!!.getInt("PARAM_COURSE_ID")
        isFreeContent = arguments!!.getInt("PARAM_IS_FREE_CONTENT", -1)
        isDetailView = arguments?.getBoolean("PARAM_IS_DETAIL_VIEW") ?: false
        io.reactivex.subjects.PublishSubject.create<Any>()
        disposables = io.reactivex.disposables.CompositeDisposable()

        arguments?.let {
            if (it.containsKey("PARAM_CONTENT_MODEL")) {
                contentModel = it.getSerializable("PARAM_CONTENT_MODEL") as ContentBaseModel
            }
        }

        // Turning off nested scrolling makes the RecyclerView scroll as part of
        // nested_scroll_view, which is why paging is detected from the outer scroll view rather
        // than from the RecyclerView.
        androidx.core.view.ViewCompat.setNestedScrollingEnabled(rv_content, false)

        contentAdapter = ContentAdapter(context!!, ArrayList(), this, isTrialActive = presenter.isTrialActive(), courseId = courseId)
        rv_content.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        rv_content.adapter = contentAdapter
        contentAdapter?.setDownloadManager(downloadManager)
        // Paging trigger: diff is the list's bottom minus the visible bottom of the scroll view.
        // For example, bottom 2400, height 1800 and scrollY 600 give 0, and the next page is
        // requested unless a load is running or the presenter has no more content. Only an exact 0
        // triggers. The null check covers callbacks that arrive after the views are gone.
        this.nested_scroll_view.viewTreeObserver.addOnScrollChangedListener {
            if (nested_scroll_view == null) return@addOnScrollChangedListener
            val view = this.nested_scroll_view.findViewById<RecyclerView>(R.id.rv_content)
            val diff = view.bottom - (this.nested_scroll_view.height + this.nested_scroll_view.scrollY)
            if (diff == 0) { // your RecyclerView is at the end
                if (!presenter.isLoading() && presenter.hasMoreContent()) fetchContent(false, isFreeContent ?: -1)
            }
        }

        // Pull to refresh reloads from the first page; the spinner is cleared at once, and
        // showProgress or hideProgress from the presenter can set it again.
        swipe_refresh_layout.setOnRefreshListener {
            fetchContent(true, isFreeContent ?: -1)
            swipe_refresh_layout.isRefreshing = false
        }

        // Download events from the app's socket bus are delivered on the main thread. A
        // DownloadSocketEvent with an id, or a non-deleting update, only redraws the rows. A
        // deletion reloads the whole list through onSetup, and any exception there is logged
        // instead of thrown. Stream errors are only logged.
        disposables?.apply { add(((getApplication() as ValmeraApplication).socketEventRxBus.toObservable().subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({
                    when (it) {
                        is DownloadSocketEvent -> {
                            it.id?.let {
                                contentAdapter?.notifyDataSetChanged()
                            }
                        }
                        is DownloadUpdateSocketEvent -> {
                            if (it.isDeleted) {
                                try {
                                    onSetup()
                                } catch (e: Exception) {
                                    CommonUtils.logCrash(e)
                                }
                            } else contentAdapter?.notifyDataSetChanged()
                        }
                    }
                }, { Log.d("sdf", it.message) }))) }
        // The first load runs only after the adapter exists, so the fresh fetch clears an empty
        // adapter and fills it.
        onSetup()
        // Analytics only: the tutor event is logged during a trial, otherwise the student event is
        // logged on first launch.
        if (presenter.isTrialActive()) AppConstants.logTutorEvent(context, "Content click tutor")
        else if (presenter.isFirstLaunch()) AppConstants.logStudentEvent(context, "Content click student")
        // A tap anywhere on the search row expands a collapsed SearchView and hides the
        // placeholder label.
        layout_search.setOnClickListener {
            if (search_view.isIconified) {
                tv_search.visibility = View.GONE
                search_view.isIconified = false
            }
        }
        searchTimer = Timer()
        setupSearch()
    }

    /**
     * Also called from the socket handler when a download is deleted, so it always restarts from
     * the first page.
     */
    override fun onSetup() {
        fetchContent(true, isFreeContent ?: -1)
        setLoaded(true)
    }

    /**
     * Uses listener!!, so it must run while the fragment is attached. It is reached from the
     * presenter's showPurchaseSuccess and from a 6008 result with RESULT_OK.
     */
    fun onPurchaseSuccessDone() {
        listener!!.onCoursePurchased()
        AppConstants.logStudentEvent(context, "Course purchased")
    }

    override fun showPurchaseSuccess() = onPurchaseSuccessDone()

    /**
     * The search timer is cancelled and the handler's pending callbacks are removed first, so a posted search cannot run after the
     * fragment is gone. Disposing the subscriptions stops event-bus updates to the adapter.
     */
    override fun onDestroy() {
        presenter.onDetach()
        listener = null
        searchTimer?.cancel()
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
        disposables?.dispose()
    }

    /**
     * Enforces the ContentListener contract: any other host throws at once, so listener is
     * non-null from attach until onDestroy clears it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ContentListener) {
            listener = context
        } else {
            throw RuntimeException(context.toString() + " must implement ContentAdapter.ContentListener")
        }
    }

    /**
     * setupViews runs while the view is being inflated, before the view-created stage of the
     * lifecycle.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_content, container, false).also { setupViews(it) }
    }

    private fun setupViews(view: View) {
        setUnbinder(ButterKnife.bind(this, view))
        component.inject(this)
        presenter.attachView(this)
        // initViews runs once the view is created (BaseFragment.onViewCreated), after the download
        // manager is assigned here, so the adapter receives it.
        downloadManager = (activity?.application as ValmeraApplication).downloadManager
    }

    /**
     * Codes 69 and 70 come from openTestActivity and 71 from the JW player in playVideo; all three
     * reload from the first page whatever the resultCode. Only 6008 also needs RESULT_OK, and it
     * then runs the purchase-success path.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        println(requestCode)
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 69 || requestCode == 70) fetchContent(true, isFreeContent ?: -1)
        else if (requestCode == 6008 && resultCode == Activity.RESULT_OK) {
            onPurchaseSuccessDone()
        } else if (requestCode == 71) fetchContent(true, isFreeContent ?: -1)
    }

    /**
     * Safe-call because the presenter may report progress after the view has been destroyed.
     */
    override fun hideProgress() {
        swipe_refresh_layout?.isRefreshing = false
    }

    override fun showProgress() {
        swipe_refresh_layout?.isRefreshing = true
    }

    /**
     * Clears all items and swaps every other panel for the no-connection panel showing the
     * message.
     */
    override fun showError(message: String) {
        contentAdapter?.clear()
        ll_top_video_view.visibility = View.GONE
        ll_no_content.visibility = View.GONE
        ll_no_connection.visibility = View.VISIBLE
        tv_no_connection_msg.text = message
    }

    /**
     * Public entry point for the host to force a reload from the first page.
     */
    fun refreshContent() {
        fetchContent(true, isFreeContent ?: -1)
    }

    /**
     * In list mode each page is appended, because only fresh calls clear the adapter. If the
     * adapter is still empty, the no-content panel shows and the purchase button is left
     * untouched. Otherwise the top card is hidden and then shown again for the first VIDEO item of
     * this page, so a page without a video leaves it hidden. Detail mode always shows contentModel
     * in the card.
     */
    override fun showContents(content: GetBatchContentModel.BatchContentModel) {
        isZeroBalance = listener!!.getWalletBalance() <= 0
        if (!isDetailView) {
            if (null != content!!.contentList) contentAdapter!!.addItems(content.contentList!!)
            if (contentAdapter!!.itemCount < 1) {
                ll_no_content.visibility = View.VISIBLE
                ll_top_video_view.visibility = View.GONE
                ll_no_connection.visibility = View.GONE
                return
            } else {
                ll_no_content.visibility = View.GONE
                ll_no_connection.visibility = View.GONE
                ll_top_video_view.visibility = View.GONE
                for (item in content.contentList!!) {
                    if (item.type == AppConstants.ContentType.VIDEO.getType()) {
                        bindContent(item)
                        break
                    }
                }
            }
        } else {
            ll_no_content.visibility = View.GONE
            ll_top_video_view.visibility = View.VISIBLE
            ll_no_connection.visibility = View.GONE
            if (isDetailView) bindContent(contentModel!!)
        }
        updatePurchaseButton()
    }

    /**
     * Fills the top card for one item. The card is reused across pages and items, so every badge,
     * label and indicator is set explicitly to visible or gone on each call.
     */
    private fun bindContent(item: ContentBaseModel) {
        ll_top_video_view.visibility = View.VISIBLE
        iv_thumbnail.let { ViewUtils.loadImageWithResourceFallback(it, item.thumbnailUrl, R.drawable.course_placeholder) }
        tv_title.text = item.name
        tv_description.text = item.description

        // An emblem or tag with empty text hides its badge; colors are applied only when their
        // strings are non-empty.
        item.emblem?.let {
            if (!TextUtils.isEmpty(it.text)) {
                tv_tag1?.visibility = View.VISIBLE
                tv_tag1?.text = it.text

                if (!TextUtils.isEmpty(it.color)) {
                    tv_tag1.setTextColor(Color.parseColor(it.color))
                }

                if (!TextUtils.isEmpty(it.bgColor)) {
                    tv_tag1.setBackgroundColor(Color.parseColor(it.bgColor))
                }
            } else {
                tv_tag1?.visibility = View.GONE
            }
        } ?: run {
            tv_tag1?.visibility = View.GONE
        }

        item.tag?.let {
            if (!TextUtils.isEmpty(it.text)) {
                tv_tag2?.visibility = View.VISIBLE
                tv_tag2?.text = it.text

                if (!TextUtils.isEmpty(it.color)) {
                    tv_tag2.setTextColor(Color.parseColor(it.color))
                }

                if (!TextUtils.isEmpty(it.bgColor)) {
                    tv_tag2?.setBackgroundColor(Color.parseColor(it.bgColor))
                }
            } else {
                tv_tag2?.visibility = View.GONE
            }
        } ?: run {
            tv_tag2?.visibility = View.GONE
        }

        if (TextUtils.isEmpty(item.description)) {
            tv_description.visibility = View.GONE
        } else {
            tv_description.visibility = View.VISIBLE
        }

        // The read-more link appears only when the description view reports a trimLength below its
        // originalLength.
        if (tv_description.trimLength < tv_description.originalLength) {
            tv_read_more.visibility = View.VISIBLE
        } else {
            tv_read_more.visibility = View.GONE
        }

        // In detail view the description is toggled once and the link made INVISIBLE, which keeps
        // its space. In list mode the label follows isCollapsed and is flipped before each toggle.
        if (isDetailView) {
            tv_description.toggle()
            tv_read_more?.visibility = View.INVISIBLE
        } else {
            if (tv_description.isCollapsed) tv_read_more.text = "Read More" else tv_read_more.text = "Read Less"
            tv_read_more?.setOnClickListener {
                if (tv_description.isCollapsed) tv_read_more.text = "Read Less" else tv_read_more.text = "Read More"
                tv_description.toggle()
            }
        }

        // Shows "Buy Course" only when the balance is above 0 and locked is anything but NO;
        // otherwise it shows "Play Video". A non-empty thresholdText replaces playback with the
        // restriction sheet. For example, a balance of 0 with a locked item still gives Play
        // Video.
        if (!isZeroBalance && item.locked != AppConstants.YesNoFlag.NO.getValue()) {
            iv_play.visibility = View.GONE
            tv_play_buy.text = "Buy Course"
            ll_play_buy.setOnClickListener {
                openPurchaseFlow()
            }
        } else {
            iv_play.visibility = View.VISIBLE
            tv_play_buy.text = "Play Video"
            ll_play_buy.setOnClickListener {
                if (TextUtils.isEmpty(item.thresholdText)) playVideo(item)
                else showVideoRestrictionSheet()
            }
        }

        // All restriction indicators are reset first, so values from a previously bound item
        // cannot stay on screen.
        ll_views_remaining.visibility = View.GONE
        ll_duration_remaining.visibility = View.GONE
        tv_threshold.visibility = View.GONE
        pb_view_progress.visibility = View.GONE
        // thresholdText takes priority, and the view-count and duration rows are shown only
        // without it. An unparsable threshold color is ignored.
        if (!TextUtils.isEmpty(item.thresholdText)) {
            tv_threshold.visibility = View.VISIBLE
            tv_threshold.text = item.thresholdText
            if (!TextUtils.isEmpty(item.thresholdColor)) {
                try {
                    tv_threshold.setTextColor(Color.parseColor(item.thresholdColor))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            // Shown only when a limit exists, is not -1 and has a label. A color that fails to
            // parse falls back to #E5E5E5.
            if (item.videoMaxCount != null && item.videoMaxCount?.toInt() != -1 && !TextUtils.isEmpty(item.videoCountKey)) {
                ll_views_remaining.visibility = View.VISIBLE
                tv_views_remaining.text = item.videoCountKey
                try {
                    tv_views_remaining.setTextColor(Color.parseColor(item.videoCountColor))
                } catch (e: Exception) {
                    tv_views_remaining.setTextColor(Color.parseColor("#E5E5E5"))
                    e.printStackTrace()
                }
            }

            if (item.videoMaxDuration != null && item.videoMaxDuration != -1L && !TextUtils.isEmpty(item.videoDurationKey)) {
                ll_duration_remaining.visibility = View.VISIBLE
                tv_duration_remaining.text = item.videoDurationKey
                try {
                    tv_duration_remaining.setTextColor(Color.parseColor(item.videoDurationColor))
                } catch (e: Exception) {
                    tv_duration_remaining.setTextColor(Color.parseColor("#E5E5E5"))
                    e.printStackTrace()
                }
            }
        }
        // Progress is drawn only when 0 < seek < duration. For example, seek 30000 with duration
        // 120000 gives (30000/120000)*100 = 25.
        item.lastSeek?.let {
            val seek = it
            val duration = CommonUtils.parseDurationMillis(item.duration)
            if (seek in 1..(duration - 1)) {
                pb_view_progress.visibility = View.VISIBLE
                pb_view_progress.progress = ((seek.toFloat() / duration) * 100).toInt()
            }
        }

    }

    /**
     * Visible only with a positive balance. The label divides the balance by 100 with two
     * decimals, so 49900 shows as the rupee_symbol string followed by "499.00/-".
     */
    private fun updatePurchaseButton() {
        if (listener!!.getWalletBalance() > 0) {
            ll_purchase.visibility = View.VISIBLE
            btn_purchase.text =
                    String.format(
                            "Buy now for %s%.2f/-",
                            getString(R.string.rupee_symbol),
                            listener!!.getWalletBalance().toDouble() / 100
                    )
            btn_purchase.setOnClickListener {
                openPurchaseFlow()
            }
        } else {
            ll_purchase.visibility = View.GONE
        }
    }

    private fun openPurchaseFlow() {
        listener?.onPurchaseRequested()
    }

    /**
     * A locked item (YES) logs the event and always shows the purchase sheet, with no balance
     * check. Otherwise, without thresholdText, the host starts the download flow; name!! requires
     * a name.
     */
    override fun onContentClick(content: ContentBaseModel) {
        if (content.locked == AppConstants.YesNoFlag.YES.getValue()) {
            presenter.postCourseEvent(courseId, content.id, content.type, folderId ?: -1)
            showPurchaseSheet()
        } else {
            if (TextUtils.isEmpty(content.thresholdText)) {
                presenter.postCourseEvent(courseId, content.id, content.type, folderId ?: -1)
                listener!!.startDownloadModel(
                        courseId, content, listener!!.getWalletBalance(), content.name!!
                )
            } else {
                showVideoRestrictionSheet()
            }
        }
    }

    /**
     * The event is posted before any branch, so blocked taps are recorded too.
     */
    override fun onContentSelected(model: ContentBaseModel) {
        presenter.postCourseEvent(courseId, model.id, model.type, folderId ?: -1)
        if (!isZeroBalance && model.locked == AppConstants.YesNoFlag.YES.getValue()) {
            showPurchaseSheet()
        } else {
            if (TextUtils.isEmpty(model.thresholdText)) {
                playVideo(model)
            } else {
                showVideoRestrictionSheet()
            }
        }
    }

    /**
     * isCheckId goes straight to the test. A locked item with balance goes to the purchase sheet.
     * totalAttempts -1 opens the test until scoredMarks exists, then the stats. Otherwise, fewer
     * remaining than total opens stats (or the test during a trial). For example, total 3 and
     * remaining 1 opens stats without a trial, while remaining 3 of 3 opens the test.
     */
    override fun onContentAction(content: ContentBaseModel, isCheckId: Boolean) {
        presenter.postCourseEvent(courseId, content.id, content.type, folderId ?: -1)
        if (isCheckId) openTestActivity(content)
        else if (!isZeroBalance && content.locked == AppConstants.YesNoFlag.YES.getValue()) {
            showPurchaseSheet()
        } else if (content.totalAttempts == -1) {
            if (content.scoredMarks == null) openTestActivity(content)
            else openTestStats(content)
        } else if (content.numberOfAttemptsRemaining < content.totalAttempts) {
            if (presenter.isTrialActive()) openTestActivity(content)
            else openTestStats(content)
        } else openTestActivity(content)
    }

    /**
     * Opens the PDF viewer when the balance is zero or the item isn't locked YES; otherwise it
     * shows the purchase sheet.
     */
    override fun onFileClick(content: ContentBaseModel) {
        presenter.postCourseEvent(courseId, content.id, content.type, folderId ?: -1)
        if (isZeroBalance || content.locked != AppConstants.YesNoFlag.YES.getValue()) {
            if (presenter.isFirstLaunch()) AppConstants.logStudentEvent(context, "File click student")
            startActivity(
                    Intent(context, PdfViewerActivity::class.java)
                            .putExtra("PARAM_DOC_URL", content.url).putExtra("PARAM_DOC_NAME", content.name)
                            .putExtra("PARAM_DOC_DESCRIPTION", content.description)
            )
        } else {
            showPurchaseSheet()
        }
    }

    /**
     * A native test opens the instructions screen with request 69, and any other test opens the
     * CMS web view with request 70. Both results reload the list in onActivityResult.
     */
    private fun openTestActivity(content: ContentBaseModel) {
        if (presenter.isFirstLaunch()) AppConstants.logStudentEvent(context, "Test attempted OB")
        if (content.isTestNative == AppConstants.YesNoFlag.YES.getValue()) {
            startActivityForResult(
                    Intent(context, InstructionsActivity::class.java)
                            .putExtra("PARAM_TEST_ID", content.testId)
                            .putExtra("PARAM_CMS_ACT", content.cmsAccessToken), 69
            )
        } else startActivityForResult(
                Intent(context, CMSWebviewActivity::class.java)
                        .putExtra("PARAM_CMS_URL", content.testUrl), 70
        )
    }

    private fun openTestStats(content: ContentBaseModel) {
        startActivity(
                Intent(context, StoreTestStatsActivity::class.java)
                        .putExtra("PARAM_COURSE_ID", courseId)
                        .putExtra("PARAM_BATCH_TEST_ID", content.testId)
                        .putExtra("PARAM_CONTENT_ID", content.id)
                        .putExtra("PARAM_TEST_NAME", content.name)
                        .putExtra("PARAM_NO_OF_ATTEMPTS", content.numberOfAttemptsRemaining)
        )
    }

    /**
     * Same price source as updatePurchaseButton but formatted with %.0f, so 49900 shows "499/-"
     * with no decimals.
     */
    private fun showPurchaseSheet() {
        val sheet = com.google.android.material.bottomsheet.BottomSheetDialog(context!!)
        val sheetView = layoutInflater.inflate(R.layout.layout_bottom_sheet_video_course_buy, null)
        val btnPurchase = sheetView.findViewById<Button>(R.id.btn_purchase)
        val btnGoBack = sheetView.findViewById<View>(R.id.btn_go_back)
        btnPurchase.text = String.format(
                "Buy now for %s%.0f/-",
                getString(R.string.rupee_symbol),
                listener!!.getWalletBalance().toDouble() / 100
        )
        btnPurchase.setOnClickListener {
            openPurchaseFlow()
        }
        btnGoBack.setOnClickListener { sheet.dismiss() }
        sheet.setContentView(sheetView)
        sheet.show()
    }

    /**
     * Reuses the purchase sheet layout with the restriction title and text. Go-back is hidden and
     * the purchase button becomes Done, which only dismisses the sheet.
     */
    private fun showVideoRestrictionSheet() {
        val sheet = com.google.android.material.bottomsheet.BottomSheetDialog(context!!)
        val sheetView = layoutInflater.inflate(R.layout.layout_bottom_sheet_video_course_buy, null)
        val btnPurchase = sheetView.findViewById<Button>(R.id.btn_purchase)
        val btnGoBack = sheetView.findViewById<View>(R.id.btn_go_back)
        val title = sheetView.findViewById<TextView>(R.id.title_tv)
        val desc = sheetView.findViewById<TextView>(R.id.description_tv)

        title.text = resources.getString(R.string.video_restriction_title)
        desc.text = resources.getString(R.string.video_restriction_text)

        btnGoBack.visibility = View.GONE
        btnPurchase.text = resources.getString(R.string.done)

        btnPurchase.setOnClickListener {
            sheet.dismiss()
        }
        sheet.setContentView(sheetView)
        sheet.show()
    }

    /**
     * Count and duration restriction flags are true when the limit is present and not -1. A
     * case-sensitive YouTube match opens PlayVideoActivity with the id extracted from the URL. Any
     * other type opens JWPlayerActivity with request 71, and the URL extra is added only when
     * non-empty.
     */
    private fun playVideo(item: ContentBaseModel) {
        listener?.onVideoPlayRequested()
        val showViews = item.videoMaxCount != null && item.videoMaxCount?.toInt() != -1
        val showDuration = item.videoMaxDuration != null && item.videoMaxDuration != -1L
        if (presenter.isTrialActive()) AppConstants.logTutorEvent(context, "Video Clicked")
        else AppConstants.logStudentEvent(context, "Video Clicked")
        if (presenter.isFirstLaunch()) AppConstants.logStudentEvent(context, "Video play student")
        if (item.videoType.equals(ActivityConstants.VideoType.YOUTUBE.type, ignoreCase = false)) {
            startActivity(
                    Intent(context, PlayVideoActivity::class.java)
                            .putExtra("PARAM_SOURCE", "Course")
                            .putExtra("PARAM_SOURCE_ID", courseId.toString())
                            .putExtra("PARAM_VIDEO_ID", DateUtils2.extractVideoId(item.url))
            )
        } else {
            // A seek equal to the full duration is reset to 0, so a finished video restarts from
            // the beginning.
            if (item.lastSeek == item.durationInMiliSecond) item.lastSeek = 0
            val intent = Intent(context, JWPlayerActivity::class.java)
                    .putExtra("PARAM_KEY", item.vidKey)
                    .putExtra("PARAM_TITLE", item.name)
                    .putExtra("PARAM_DESC", item.description)
                    .putExtra("PARAM_THUMBNAIL", item.thumbnailUrl)
                    .putExtra("PARAM_WATERMARK_LOGO", item.watermarkUrl)
                    .putExtra("PARAM_CONTENT_ID", item.id)
                    .putExtra("PARAM_CONTENT_TYPE", item.type)
                    .putExtra("PARAM_COURSE_ID", courseId)
                    .putExtra("PARAM_IS_COUNT_RESTRICTED", showViews)
                    .putExtra("PARAM_IS_DURATION_RESTRICTED", showDuration)
                    .putExtra("PARAM_LAST_SEEK", item.lastSeek)
                    .putExtra("PARAM_RESTRICT_DURATION", item.videoDurationAvailable)
            if (!TextUtils.isEmpty(item.url)) intent.putExtra("PARAM_URL", item.url)
            startActivityForResult(intent, 71)
        }
    }

    /**
     * Does nothing until the presenter is injected. A fresh call clears the adapter and resets the
     * presenter's offset so the first page is loaded again; otherwise the presenter continues from
     * its current offset. The isFreeContent parameter shadows the field.
     */
    private fun fetchContent(isFreshCall: Boolean, isFreeContent: Int) {
        if (::presenter.isInitialized) {
            if (isFreshCall && null != contentAdapter) {
                contentAdapter!!.clear()
                presenter.resetOffset()
            }
            presenter.fetchContents(
                    folderId!!, if (courseId != -1) courseId else null, isFreeContent
            )
        }
    }

    /**
     * Cancel asks for confirmation, and YES deletes the record and calls startDownload with
     * isCancel true. Otherwise the first matching case wins: not downloaded with status -1, or not
     * downloaded with status 3, clears the record, saves and restarts. Downloaded with status -1
     * is only saved with status 3. Status 0 saves and starts. Any other status does nothing, and
     * without a download manager only the status-0 save runs.
     */
    override fun onDownloadRequested(model: ContentBaseModel, isCancel: Boolean) {
        val dataSourceFactory = (activity?.application as ValmeraApplication).getDataSourceFactory(true)
        val id = model.id
        if (isCancel) {
            val messageDialog = MessageDialog.newInstance("NO", "YES", "Are you sure you want to cancel this offline download ?", null)
            messageDialog.setListener(object : MessageDialogListener {
                override fun onLeftClicked() {
                    messageDialog.dismiss()
                }

                override fun onRightClicked() {
                    presenter.deleteDownload(id.toString())
                    downloadManager?.startDownload(
                            childFragmentManager, model.name,
                            Uri.parse(model.url), ".m3u8", dataSourceFactory, isCancel
                    )
                    messageDialog.dismiss()
                }

            })
            messageDialog.show(childFragmentManager, "DD")

        } else {
            if (downloadManager != null && !downloadManager!!.isDownloaded(Uri.parse(model.url))) {
                if (presenter.getDownloadStatus(id.toString()) == -1) {
                    presenter.deleteDownload(id.toString())
                    presenter.saveForOffline(model, courseId)
                    downloadManager?.startDownload(
                            childFragmentManager,
                            model.name,
                            Uri.parse(model.url),
                            ".m3u8",
                            dataSourceFactory,
                            false
                    )
                    return
                }
            }
            if (downloadManager != null && downloadManager!!.isDownloaded(Uri.parse(model.url))) {
                if (presenter.getDownloadStatus(id.toString()) == -1) {
                    model.status = 3
                    presenter.saveForOffline(model, courseId)
                    return
                }
            }
            if (downloadManager != null && !downloadManager!!.isDownloaded(Uri.parse(model.url))) {
                if (presenter.getDownloadStatus(id.toString()) == 3) {
                    presenter.deleteDownload(id.toString())
                    presenter.saveForOffline(model, courseId)
                    downloadManager?.startDownload(
                            childFragmentManager,
                            model.name,
                            Uri.parse(model.url),
                            ".m3u8",
                            dataSourceFactory,
                            false
                    )
                    return
                }
            }
            if (presenter.getDownloadStatus(id.toString()) == 0) {
                presenter.saveForOffline(model, courseId)
                downloadManager?.startDownload(
                        childFragmentManager,
                        model.name,
                        Uri.parse(model.url),
                        ".m3u8",
                        dataSourceFactory,
                        false
                )
            }
        }
    }

    /**
     * Hands the download to the host by item id; name!! requires the item to have a name.
     */
    override fun onDownloadClick(model: ContentBaseModel) {
        presenter.postCourseEvent(courseId, model.id, model.type, folderId ?: -1)
        listener!!.startDownloadById(
                model.id, listener!!.getWalletBalance(), courseId, model.name!!
        )
    }

    /**
     * Search is hidden in detail view. The close listener returns false so SearchView still
     * performs its default close.
     */
    private fun setupSearch() {
        if (isDetailView) layout_search.visibility = View.GONE
        else {

            search_view.findViewById<View>(R.id.search_plate).setBackgroundColor(resources.getColor(R.color.white))
            search_view.setOnSearchClickListener {
                tv_search.visibility = View.GONE
            }
            search_view.setOnCloseListener {
                tv_search.visibility = View.VISIBLE
                false
            }
            search_view.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    return false
                }

                // Clearing the text removes the keyword and reloads, but only while the view has a
                // width. Each non-empty change cancels the pending timer and schedules a new
                // search 500 ms later, so typing "alg" then "alge" within 500 ms runs only "alge".
                // Returning true marks the change as handled.
                override fun onQueryTextChange(newText: String): Boolean {
                    if (TextUtils.isEmpty(newText)) {
                        if (search_view.width > 0) {
                            presenter.setSearchKeyword(null)
                            fetchContent(true, isFreeContent ?: -1)
                        }
                    } else {
                        searchTimer?.cancel()
                        searchTimer = Timer().also {
                            it.schedule(object : TimerTask() {
                                override fun run() {
                                    handler.post {
                                        presenter.setSearchKeyword(newText)
                                        fetchContent(true, isFreeContent ?: -1)
                                    }
                                }
                            }, 500L)
                        }
                    }
                    return true
                }
            })
        }
    }

    /**
     * Must be implemented by the host Activity. getWalletBalance is read in units that the
     * purchase labels divide by 100.
     */
    interface ContentListener {
        fun onVideoPlayRequested()
        fun onPurchaseRequested()
        fun onCoursePurchased()
        fun getWalletBalance(): Long
        fun startDownloadById(
                itemId: Int,
                walletBalance: Long,
                courseId: Int,
                courseName: String
        )

        fun startDownloadModel(
                courseId: Int,
                content: ContentBaseModel,
                walletBalance: Long,
                courseName: String
        )
    }

}
