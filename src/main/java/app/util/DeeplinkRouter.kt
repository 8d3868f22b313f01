/*
 * Turns a DeeplinkModel, identified by its screen string and up to three free-form params, into an
 * on-screen action. openDeeplink handles the screens that need a toast, a support SDK, a presenter
 * call or a context check. It passes every other screen to buildIntent, which only builds the
 * Intent and falls back to CheckUserActivity for unknown or incomplete links. Both methods read
 * the current user type and tutor premium status from the private "valmera_pref"
 * SharedPreferences. The hashes value set through setHash is filled into {hash} placeholders of
 * browser and webview URLs, so setHash must run before those links are built.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.widget.Toast

import co.valmera.app.data.model.common.deeplink.DeeplinkModel
import co.valmera.app.data.model.jwplayer.HelpVideoData
import co.valmera.app.ui.common.aboutus.CommonWebViewActivity
import co.valmera.app.ui.common.chat.chatwindow.ChatWindowActivity
import co.valmera.app.ui.common.checkUser.CheckUserActivity
import co.valmera.app.ui.common.counselling.CounsellingActivity
import co.valmera.app.ui.common.creditmanagement.CreditManagementActivity
import co.valmera.app.ui.common.dynamicscreen.DynamicScreenActivity
import co.valmera.app.ui.common.freeresources.FreeResourcesActivity
import co.valmera.app.ui.common.fullscreen.FullScreenActivity
import co.valmera.app.ui.common.jwplayer.JWPlayerActivity
import co.valmera.app.ui.common.liveClasses.AgoraLiveClassesActivity
import co.valmera.app.ui.common.notifications.create.CreateNotificationsActivity
import co.valmera.app.ui.common.offline.download.OfflineDownloadActivity
import co.valmera.app.ui.common.settings.SettingsActivity
import co.valmera.app.ui.common.userprofile.UserProfileActivity
import co.valmera.app.ui.common.videostore.batchdetail.ContentActivity
import co.valmera.app.ui.common.videostore.batchdetail.OnlineBatchDetailActivity
import co.valmera.app.ui.common.videostore.categoryListing.CategoryListingActivity
import co.valmera.app.ui.common.videostore.courseListing.CourseListingActivity
import co.valmera.app.ui.live.GoLiveActivity
import co.valmera.app.ui.parent.home.ParentHomeActivity
import co.valmera.app.ui.parent.linkstudent.SearchStudentActivity
import co.valmera.app.ui.student.batchdetails.StudentBatchDetailsActivity
import co.valmera.app.ui.student.cms.web.CMSWebviewActivity
import co.valmera.app.ui.student.home.StudentHomeActivity
import co.valmera.app.ui.tutor.batchdetails.BatchDetailsActivity
import co.valmera.app.ui.tutor.batchdetails.resources.playvideo.PlayVideoActivity
import co.valmera.app.ui.tutor.composemessage.CreateMessageActivity
import co.valmera.app.ui.tutor.createbatch.CreateBatchActivity
import co.valmera.app.ui.tutor.enquiry.create.AddEnquiryActivity
import co.valmera.app.ui.tutor.enquiry.list.EnquiriesActivity
import co.valmera.app.ui.tutor.feemanagement.PaymentsActivity
import co.valmera.app.ui.tutor.feemanagement.feerecord.FeeRecordActivity
import co.valmera.app.ui.tutor.home.HomeActivity
import co.valmera.app.ui.tutor.referearn.ReferEarnActivity
import co.valmera.app.ui.tutor.signups.SignUpsActivity
import co.valmera.app.ui.tutor.smsrecharge.SmsRechargeActivity
import app.ui.dialog.ReachedEdgeOfListBottomSheet

import com.freshchat.consumer.sdk.ConversationOptions
import com.freshchat.consumer.sdk.FaqOptions
import com.freshchat.consumer.sdk.Freshchat
import com.google.gson.Gson
import co.thor.nzuas.R

import io.intercom.android.sdk.Intercom

import java.net.URLEncoder
import java.util.ArrayList
import java.util.Calendar

/**
 * A singleton, so hashes is one value shared by every caller in the process.
 */
object DeeplinkRouter {
    /**
     * Runs a deeplink immediately. Each branch of the when below ends in return, so only screens
     * not listed there reach buildIntent at the end. A screen listed in both places, such as
     * SCREEN_BATCH_DETAILS, always takes the branch here. USER_TYPE is not read; the type comes
     * from preferences instead.
     */
    fun openDeeplink(context: Context, deeplinkModel: DeeplinkModel, USER_TYPE: Int? = null) {
        //validations
        if (deeplinkModel.screen.isNullOrBlank()) {
            // A null, empty or whitespace-only screen does nothing at all, not even the
            // CheckUserActivity fallback that buildIntent would give.
            return
        }
        var studentFilterForParentToHonourActivity = false
        // Read once here and passed to the FAQ and support helpers; it is -1 when no type has been
        // stored.
        val userType = getCurrentUserType(context)
        when (deeplinkModel.screen) {
            "AGORA_SCHEDULED" -> {
                // The parses below throw NumberFormatException on non-numeric params; the catch
                // logs it and no screen opens.
                try {
                    val now = Calendar.getInstance()
                    // paramOne is a start time in epoch milliseconds, and a missing one counts as
                    // 0, which is always in the past. Example: paramOne = now + 60000 gives 60000
                    // > 0, so the paramThree message is shown and the class is not opened. A
                    // paramOne one second ago gives -1000, and GoLiveActivity starts.
                    if ((deeplinkModel.paramOne ?: "0").toLong() - now.timeInMillis > 0) {
                        Toast.makeText(context, deeplinkModel.paramThree, Toast.LENGTH_SHORT).show()
                        return
                    }
                    // paramTwo is parsed as the Int id; a null paramTwo passes null rather than
                    // throwing. The last argument is true when the stored user type is 3.
                    context.startActivity(GoLiveActivity.getInstance(
                        context, deeplinkModel.paramTwo?.toInt(),
                        true, (getCurrentUserType(context) == 3 || studentFilterForParentToHonourActivity)
                    ))
                } catch (e: Exception) {
                    CommonUtils.logCrash(e)
                }
                return
            }
            "SCREEN_BATCH_DETAILS" -> {
                // Unlike buildIntent, an empty batch code here opens nothing.
                if (deeplinkModel.paramOne.isNullOrEmpty()) {
                    return
                }

                // Stored user type 3 gets BatchDetailsActivity; every other value, including the
                // -1 default, gets StudentBatchDetailsActivity. Both receive the batch code, with
                // the tab and PARAM_THREE extras added only when non-empty.
                if (getCurrentUserType(context) != 3) {
                    context.startActivity(Intent(context, StudentBatchDetailsActivity::class.java).apply {
                        putExtra("PARAM_BATCH_CODE", deeplinkModel.paramOne)
                        if (!deeplinkModel.paramTwo.isNullOrEmpty()) {
                            putExtra("param_open_tab", deeplinkModel.paramTwo)
                        }
                        if (!deeplinkModel.paramThree.isNullOrEmpty() && !studentFilterForParentToHonourActivity) {
                            putExtra("PARAM_THREE", deeplinkModel.paramThree)
                        }
                    })
                } else {
                    context.startActivity(Intent(context, BatchDetailsActivity::class.java).apply {
                        putExtra("PARAM_BATCH_CODE", deeplinkModel.paramOne)
                        if (!deeplinkModel.paramTwo.isNullOrEmpty()) {
                            putExtra("param_open_tab", deeplinkModel.paramTwo)
                        }
                        if (!deeplinkModel.paramThree.isNullOrEmpty() && !studentFilterForParentToHonourActivity) {
                            putExtra("PARAM_THREE", deeplinkModel.paramThree)
                        }
                    })
                }
                return
            }
            "UTIL_EMAIL" -> {
                // An empty or null address does nothing.
                if (!TextUtils.isEmpty(deeplinkModel.paramOne)) {
                    CommonUtils.sendEmail(context, deeplinkModel.paramOne)
                }
                return
            }
            "BATCH_REQUEST" -> {
                // When already on the student home screen, it opens the request in place instead
                // of stacking a new home activity. Otherwise the home activity is started with
                // paramOne under OPEN_BATCH_REQUEST.
                if (context is StudentHomeActivity) {
                    context.openBatchRequest()
                    return
                }
                context.startActivity(Intent(context, StudentHomeActivity::class.java)
                    .putExtra("OPEN_BATCH_REQUEST", deeplinkModel.paramOne))
                return
            }
            "UTIL_COPY" -> {
                // The toast is shown before and regardless of the copy, even when paramOne is
                // null.
                Toast.makeText(context, "Copied to clipboard", Toast.LENGTH_SHORT).show()
                copyToClipboard(deeplinkModel.paramOne, context)
                return
            }
            "SCREEN_FAQ" -> {
                // SCREEN_FAQ and SCREEN_HOW lead to the same Freshchat FAQ view, chosen by user
                // type.
                showFaq(context, userType)
                return
            }
            "SCREEN_HOW" -> {
                showFaq(context, userType)
                return
            }
            "CREATE_BATCH" -> {
                // Only a stored status of exactly 1 opens CreateBatchActivity. Any other value,
                // including -1 when nothing was saved, hands the request to
                // HomeActivity.handleCreateBatch, and does nothing when the context is any other
                // screen.
                val premium = getTutorPremiumStatus(context)
                if (premium != 1) {
                    if (context is HomeActivity) {
                        context.handleCreateBatch()
                    }
                    return
                }
                context.startActivity(Intent(context, CreateBatchActivity::class.java))
                return
            }
            "EXECUTE_QUERY" -> {
                // Needs both paramOne and paramTwo. The whole model goes to the presenter of
                // whichever home activity the context is; from any other context the link is
                // dropped silently.
                if (!deeplinkModel.paramOne.isNullOrEmpty() && !deeplinkModel.paramTwo.isNullOrEmpty() && !studentFilterForParentToHonourActivity) {
                    if (context is HomeActivity) {
                        context.getPresenter().handleDeeplink(deeplinkModel)
                    } else if (context is StudentHomeActivity) {
                        context.getPresenter().handleDeeplink(deeplinkModel)
                    } else if (context is ParentHomeActivity) {
                        context.getPresenter().handleDeeplink(deeplinkModel)
                    }
                }
                return
            }
            "SCREEN_HELP_CHAT" -> {
                showSupportChat(context, userType)
                return
            }
            "UTIL_SMALL_SCREEN" -> {
                if (!TextUtils.isEmpty(deeplinkModel.paramOne)) {
                    // paramOne must be non-empty; the bottom sheet receives the whole model.
                    ReachedEdgeOfListBottomSheet(context, deeplinkModel).show()
                }
                return
            }
            "SCREEN_HELP" -> {
                showHelpMessenger(context, userType)
                return
            }
        }
        // Every screen not handled above ends here. buildIntent's else branch means unknown
        // screens open CheckUserActivity rather than being ignored.
        context.startActivity(DeeplinkRouter.buildIntent(context, deeplinkModel, userType))
    }

    /**
     * Last value given to setHash, used to replace {hash} in UTIL_BROWSER, UTIL_APP_LINK and
     * UTIL_WEBVIEW links. While it is empty, placeholders stay unchanged in the URL.
     */
    private var hashes: String = ""

    /**
     * Overwrites any earlier hash; links built before this call keep their placeholder.
     */
    fun setHash(hash: String) {
        this.hashes = hash
    }

    /**
     * Builds but does not start the Intent. Most screens map to a fixed activity with the params
     * copied into extras; incomplete links and unknown screens map to CheckUserActivity. Screens
     * handled only in openDeeplink, like UTIL_EMAIL or SCREEN_FAQ, reach the else branch here.
     * Params parsed with toInt throw NumberFormatException for non-numeric text, and nothing here
     * catches it. USER_TYPE is not read.
     */
    fun buildIntent(context: Context, deeplinkModel: DeeplinkModel, USER_TYPE: Int? = null): Intent? {
        var intent: Intent? = null
        var studentFilterForParentToHonourActivity = false
        when (deeplinkModel.screen) {
            "SCREEN_REPORTS" -> {
                val tab = "SCREEN_REPORTS"
                // SCREEN_REPORTS, SCREEN_HOME, SCREEN_STORE and SCREEN_CHATS all open
                // CheckUserActivity. They differ only in PARAM_TAB_NAME, which carries the screen
                // string itself.
                intent = Intent(context, CheckUserActivity::class.java).putExtra("PARAM_TAB_NAME", tab)
            }
            "SCREEN_DYNAMIC" -> {
                // The three params are passed through untouched, including nulls.
                intent = Intent(context, DynamicScreenActivity::class.java)
                    .putExtra("EXTRA_PARAM_ONE", deeplinkModel.paramOne)
                    .putExtra("EXTRA_PARAM_TWO", deeplinkModel.paramTwo)
                    .putExtra("EXTRA_PARAM_THREE", deeplinkModel.paramThree)
            }
            "SCREEN_PROFILE" -> {
                intent = Intent(context, UserProfileActivity::class.java)
            }
            "SCREEN_HOME" -> {
                val tab = "SCREEN_HOME"
                intent = Intent(context, CheckUserActivity::class.java).putExtra("PARAM_TAB_NAME", tab)
            }
            "SCREEN_APP_DOWNLOADS" -> {
                intent = Intent(context, SignUpsActivity::class.java)
            }
            "SCREEN_ENQUIRY" -> {
                intent = Intent(context, EnquiriesActivity::class.java)
                // The enquiry id extra is added only when paramOne is non-empty; otherwise the
                // plain list opens.
                if (!deeplinkModel.paramOne.isNullOrEmpty() && !studentFilterForParentToHonourActivity) {
                    intent.putExtra("PARAM_ENQUIRY_ID", deeplinkModel.paramOne)
                }
            }
            "SCREEN_CHAMPIONS" -> {
                intent = Intent(context, CounsellingActivity::class.java)
            }
            "SCREEN_STORE" -> {
                val tab = "SCREEN_STORE"
                intent = Intent(context, CheckUserActivity::class.java).putExtra("PARAM_TAB_NAME", tab)
            }
            "SCREEN_STORE_LISTING" -> {
                // SCREEN_STORE_LISTING passes a query plus a category id and name, while
                // COURSE_LIST below reuses paramOne as the category id only.
                intent = Intent(context, CourseListingActivity::class.java)
                        .putExtra("PARAM_QUERY_PARAM", deeplinkModel.paramOne)
                        .putExtra("PARAM_TAB_CATEGORY_ID", deeplinkModel.paramTwo)
                        .putExtra("PARAM_TAB_CATEGORY_NAME", deeplinkModel.paramThree)
            }
            "COURSE_LIST" -> {
                intent = Intent(context, CourseListingActivity::class.java)
                        .putExtra("PARAM_TAB_CATEGORY_ID", deeplinkModel.paramOne)
            }
            "SCREEN_LINK_STUDENT" -> {
                intent = Intent(context, SearchStudentActivity::class.java)
            }
            "SCREEN_REFER" -> {
                intent = Intent(context, ReferEarnActivity::class.java)
            }
            "SCREEN_SETTINGS" -> {
                intent = Intent(context, SettingsActivity::class.java)
            }
            "SCREEN_PAYMENTS" -> {
                intent = Intent(context, PaymentsActivity::class.java).apply {
                    // paramOne is passed as the tab name even when null.
                    putExtra("EXTRA_TAB_NAME", deeplinkModel.paramOne)
                }
            }
            "SCREEN_CHATS" -> {
                val tab = "SCREEN_CHATS"
                intent = Intent(context, CheckUserActivity::class.java).putExtra("PARAM_TAB_NAME", tab)
            }
            "SCREEN_OFFLINE_DOWNLOAD" -> {
                intent = Intent(context, OfflineDownloadActivity::class.java)
            }

            "SCREEN_DOUBTS" -> {
                // SCREEN_DOUBTS and SCREEN_BATCH_RESOURCES open CheckUserActivity without a tab
                // name.
                intent = Intent(context, CheckUserActivity::class.java)
            }

            "SCREEN_BATCH_DETAILS" -> {
                if (deeplinkModel.paramOne.isNullOrEmpty()) {
                    // Returns at once with the fallback screen, skipping the final return.
                    return Intent(context, CheckUserActivity::class.java)
                }

                // Same split as in openDeeplink: type 3 gets BatchDetailsActivity, and any other
                // stored value gets the student screen. This branch runs only when buildIntent is
                // called directly, since openDeeplink handles this screen itself.
                if (getCurrentUserType(context) != 3) {
                    intent = Intent(context, StudentBatchDetailsActivity::class.java).apply {
                        putExtra("PARAM_BATCH_CODE", deeplinkModel.paramOne)
                        if (!deeplinkModel.paramTwo.isNullOrEmpty()) {
                            putExtra("param_open_tab", deeplinkModel.paramTwo)
                        }
                        if (!deeplinkModel.paramThree.isNullOrEmpty() && !studentFilterForParentToHonourActivity) {
                            putExtra("PARAM_THREE", deeplinkModel.paramThree)
                        }
                    }
                } else {
                    intent = Intent(context, BatchDetailsActivity::class.java).apply {
                        putExtra("PARAM_BATCH_CODE", deeplinkModel.paramOne)
                        if (!deeplinkModel.paramTwo.isNullOrEmpty()) {
                            putExtra("param_open_tab", deeplinkModel.paramTwo)
                        }
                        if (!deeplinkModel.paramThree.isNullOrEmpty() && !studentFilterForParentToHonourActivity) {
                            putExtra("PARAM_THREE", deeplinkModel.paramThree)
                        }
                    }
                }
            }
            "AGORA_LIVE" -> {
                // Unlike AGORA_SCHEDULED, here paramOne holds the id and there is no start-time
                // check.
                intent = GoLiveActivity.getInstance(context, deeplinkModel.paramOne?.toInt(), true, (getCurrentUserType(context) == 3 || studentFilterForParentToHonourActivity))
            }
            "USER_PROFILE" -> {
                // Without a user id the fallback screen opens. With one, paramTwo optionally names
                // the profile tab.
                if (TextUtils.isEmpty(deeplinkModel.paramOne)) {
                    intent = Intent(context, CheckUserActivity::class.java)
                } else {
                    intent = Intent(context, UserProfileActivity::class.java)
                        .apply { putExtra("EXTRA_USER_ID", deeplinkModel.paramOne) }
                    if (!TextUtils.isEmpty(deeplinkModel.paramTwo)) {
                        intent.putExtra("EXTRA_TAB_NAME", deeplinkModel.paramTwo)
                    }
                }
            }

            "SCREEN_RECHARGE" -> {
                intent = Intent(context, SmsRechargeActivity::class.java)
            }

            "SCREEN_CREDIT" -> {
                intent = Intent(context, CreditManagementActivity::class.java)
            }

            "CHAT_DETAILS" -> {
                // paramOne and paramTwo are parsed to Int; paramThree is prefilled text.
                intent = Intent(context, ChatWindowActivity::class.java)
                    .putExtra("PARAM_CONVERSATION_ID", deeplinkModel.paramOne?.toInt())
                    .putExtra("PARAM_USER_ID", deeplinkModel.paramTwo?.toInt())
                    .putExtra("PARAM_DEFAULT_TEXT", deeplinkModel.paramThree)
            }

            "CONTENT_DETAILS" -> {
                intent = Intent(context, ContentActivity::class.java)
                    .putExtra("PARAM_FOLDER_ID", deeplinkModel.paramOne?.toInt())
                    .putExtra("PARAM_COURSE_ID", deeplinkModel.paramTwo?.toInt())
                    .putExtra("PARAM_AMOUNT", -1)
            }

            "COURSE_LIVE_CLASSES" -> {
                // The COURSE_ branches share the same course id and name extras and differ only in
                // the tab title resource; COURSE_DETAILS sends no tab.
                intent = Intent(context, OnlineBatchDetailActivity::class.java)
                    .putExtra("PARAM_COURSE_ID", deeplinkModel.paramOne?.toInt())
                    .putExtra("PARAM_COURSE_NAME", deeplinkModel.paramTwo)
                    .putExtra("PARAM_TAB", context.getString(co.thor.nzuas.R.string.view_pager_batch_details_live))
            }

            "COURSE_CONTENT" -> {
                intent = Intent(context, OnlineBatchDetailActivity::class.java)
                    .putExtra("PARAM_COURSE_ID", deeplinkModel.paramOne?.toInt())
                    .putExtra("PARAM_COURSE_NAME", deeplinkModel.paramTwo)
                    .putExtra("PARAM_TAB", context.getString(co.thor.nzuas.R.string.view_pager_batch_details_content))
            }

            "COURSE_ANNOUNCEMENTS" -> {
                intent = Intent(context, OnlineBatchDetailActivity::class.java)
                    .putExtra("PARAM_COURSE_ID", deeplinkModel.paramOne?.toInt())
                    .putExtra("PARAM_COURSE_NAME", deeplinkModel.paramTwo)
                    .putExtra("PARAM_TAB", context.getString(co.thor.nzuas.R.string.view_pager_batch_details_announcements))
            }

            "COURSE_UPDATES" -> {
                intent = Intent(context, OnlineBatchDetailActivity::class.java)
                    .putExtra("PARAM_COURSE_ID", deeplinkModel.paramOne?.toInt())
                    .putExtra("PARAM_COURSE_NAME", deeplinkModel.paramTwo)
                    .putExtra("PARAM_TAB", context.getString(co.thor.nzuas.R.string.view_pager_batch_details_updates))
            }

            "COURSE_DETAILS" -> {
                intent = Intent(context, OnlineBatchDetailActivity::class.java)
                    .putExtra("PARAM_COURSE_ID", deeplinkModel.paramOne?.toInt())
                    .putExtra("PARAM_COURSE_NAME", deeplinkModel.paramTwo)
            }

            "COURSE_STUDENTS" -> {
                intent = Intent(context, OnlineBatchDetailActivity::class.java)
                    .putExtra("PARAM_COURSE_ID", deeplinkModel.paramOne?.toInt())
                    .putExtra("PARAM_COURSE_NAME", deeplinkModel.paramTwo)
                    .putExtra("PARAM_TAB", context.getString(co.thor.nzuas.R.string.view_pager_batch_details_students))
            }

            "SCREEN_CATEGORY_LISTING" -> {
                // A non-empty paramOne is parsed as the category id; an empty or null one opens
                // the fallback screen.
                intent = if (!TextUtils.isEmpty(deeplinkModel.paramOne))
                    deeplinkModel.paramOne?.let { CategoryListingActivity.getInstance(context, it.toInt()) }
                else Intent(context, CheckUserActivity::class.java)
            }

            "CREATE_ENQUIRY" -> {
                intent = Intent(context, AddEnquiryActivity::class.java)
            }

            "CREATE_PAYMENT" -> {
                intent = Intent(context, FeeRecordActivity::class.java)
            }
            "MAKE_ANNOUNCEMENT" -> {
                // paramOne is always sent as the message type; PARAM_TWO is added only when
                // paramTwo is non-empty.
                if (!TextUtils.isEmpty(deeplinkModel.paramTwo)) {
                    intent = Intent(context, CreateMessageActivity::class.java)
                        .putExtra("param_message_type", deeplinkModel.paramOne)
                        .putExtra("PARAM_TWO", deeplinkModel.paramTwo)
                } else {
                    intent = Intent(context, CreateMessageActivity::class.java)
                        .putExtra("param_message_type", deeplinkModel.paramOne)
                }
            }
            "CREATE_NOTIFICATIONS" -> {
                intent = Intent(context, CreateNotificationsActivity::class.java)
                        .putExtra("PARAM_NOTIFICATION_TITLE_TEXT", deeplinkModel.paramOne)
                        .putExtra("PARAM_NOTIFICATION_DETAIL_TEXT", deeplinkModel.paramTwo)
            }

            "UTIL_TEST" -> {
                // A null paramOne becomes an empty URL rather than a fallback screen.
                val cmsUrl = deeplinkModel.paramOne ?: ""
                intent = Intent(context, CMSWebviewActivity::class.java)
                    .putExtra("PARAM_CMS_URL", cmsUrl)
            }

            "SCREEN_BATCH_RESOURCES" -> {
                intent = Intent(context, CheckUserActivity::class.java)
            }

            "UTIL_STORE" -> {
                // paramOne is the store package id. The implicit ACTION_VIEW intent has no
                // component, so it is resolved by whichever app handles market: URIs.
                val uri = Uri.parse("market://details?id=" + (deeplinkModel.paramOne ?: ""))
                intent = Intent(Intent.ACTION_VIEW).apply { data = uri }
            }

            "AGORA_NEW" -> {
                // paramOne and paramTwo are passed as given; the remaining arguments are empty
                // strings and 0.
                intent = AgoraLiveClassesActivity.getInstance(context, deeplinkModel.paramOne, deeplinkModel.paramTwo, "", "", 0)
            }

            "UTIL_PHONE" -> {
                // This branch returns directly in every case.
                if (!TextUtils.isEmpty(deeplinkModel.paramOne)) {
                    intent = buildDialIntent(deeplinkModel.paramOne!!)
                    // resolveActivity returns null when no app can handle ACTION_DIAL. So a device
                    // without a dialer, or a null from buildDialIntent, gets the fallback screen.
                    if (intent != null && intent.resolveActivity(context.packageManager) != null) {
                        return intent
                    } else {
                        intent = Intent(context, CheckUserActivity::class.java)
                        return intent
                    }
                } else {
                    intent = Intent(context, CheckUserActivity::class.java)
                    return intent
                }
            }
            "UTIL_VIDEO" -> {
                // A non-empty paramOne is handed to DateUtils.generateVideoId, and the result is
                // sent as PARAM_VIDEO_ID.
                intent = if (!TextUtils.isEmpty(deeplinkModel.paramOne)) Intent(context, PlayVideoActivity::class.java)
                    .putExtra("PARAM_SOURCE", "Deeplink")
                    .putExtra("PARAM_VIDEO_ID", DateUtils.generateVideoId(deeplinkModel.paramOne))
                    else Intent(context, CheckUserActivity::class.java)
            }
            "UTIL_BROWSER", "UTIL_APP_LINK" -> {
                if (deeplinkModel.paramOne.isNullOrEmpty()) {
                    intent = Intent(context, CheckUserActivity::class.java)
                } else {
                    // Fill the {hash} placeholder with the stored hash
                    if (deeplinkModel.paramOne!!.indexOf("{hash}") > -1 && !TextUtils.isEmpty(hashes)) {
                        deeplinkModel.paramOne = deeplinkModel.paramOne!!.replace("{hash}", hashes)
                    }

                    // Implicit view intent, so the system picks the browser or app that claims the
                    // URL.
                    intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(deeplinkModel.paramOne)
                }
            }
            "UTIL_WEBVIEW" -> {
                // Same hash filling as above, but the page opens inside CommonWebViewActivity.
                intent = if (deeplinkModel.paramOne.isNullOrEmpty() || TextUtils.isEmpty(deeplinkModel.paramOne)) Intent(context, CheckUserActivity::class.java)
                else {
                    if (deeplinkModel.paramOne!!.indexOf("{hash}") > -1 && !TextUtils.isEmpty(hashes)) {
                        deeplinkModel.paramOne = deeplinkModel.paramOne?.replace("{hash}", hashes)
                    }
                    Intent(context, CommonWebViewActivity::class.java).putExtra("PARAM_URL", deeplinkModel.paramOne)
                }
            }
            "SCREEN_MATERIAL" -> intent = Intent(context, FreeResourcesActivity::class.java)

            "UTIL_FULL_SCREEN"->{
                // The whole model is serialised to a JSON string, so FullScreenActivity gets the
                // screen name and all three params in one extra.
                intent = Intent(context, FullScreenActivity::class.java).putExtra("PARAM_DEEP_LINK", Gson().toJson(deeplinkModel))
            }
            "JW_PLAYER_VIDEOS" -> {
                // The params map to URL, key and continue-learning detail. PARAM_FROM_COURSE is
                // always false and PARAM_VIDEO_ORIENTATION always 1 for deeplinks.
                intent = Intent(context, JWPlayerActivity::class.java)
                    .putExtra("PARAM_URL", deeplinkModel.paramOne)
                    .putExtra("PARAM_KEY", deeplinkModel.paramTwo)
                    .putExtra("PARAM_CONTINUE_LEARNING_DETAIL", deeplinkModel.paramThree)
                    .putExtra("PARAM_FROM_COURSE", false)
                    .putExtra("PARAM_VIDEO_ORIENTATION", 1)
            }
            "UTIL_SURVEY_MONKEY" -> {
                // paramOne is passed to CheckUserActivity as the survey hash, or as an empty
                // string when null.
                intent = Intent(context, CheckUserActivity::class.java)
                    .putExtra("PARAM_SURVEY_HASH", deeplinkModel.paramOne ?: "")
            }
            "UTIL_WHATSAPP" -> {
                // paramTwo is the phone number, inserted as is; paramOne is the message,
                // URL-encoded as UTF-8, so "Hi there" becomes "Hi+there". Missing values become
                // empty strings.
                val text = "https://api.whatsapp.com/send?phone=" + (deeplinkModel.paramTwo ?: "") + "&text=" + URLEncoder.encode(deeplinkModel.paramOne ?: "", "UTF-8")
                intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(text)
            }
            else -> {
                // Any screen not matched above, including ones handled only by openDeeplink.
                intent = Intent(context, CheckUserActivity::class.java)
            }
        }
        return intent
    }

    /**
     * Returns -1 when no type has been saved. getInt never yields null, so the nullable return
     * type never carries null here.
     */
    fun getCurrentUserType(ctx: Context): Int? {
        val sharedPreferences = ctx.getSharedPreferences("valmera_pref", Context.MODE_PRIVATE)
        return sharedPreferences.getInt("PREF_KEY_CURRENT_USER_TYPE", -1)
    }

    /**
     * Same preferences file. Returns -1 when no status has been saved, which openDeeplink treats
     * like any value other than 1.
     */
    fun getTutorPremiumStatus(ctx: Context): Int? {
        val sharedPreferences = ctx.getSharedPreferences("valmera_pref", Context.MODE_PRIVATE)
        return sharedPreferences.getInt("PREF_KEY_CURRENT_TUTOR_PREMIUM_STATUS", -1)
    }

    /**
     * Starts JWPlayerActivity straight away with the video id as PARAM_KEY plus its url. It sends
     * none of the orientation or from-course extras that JW_PLAYER_VIDEOS adds.
     */
    fun openHelpVideo(context: Context, videData: HelpVideoData) {
        context.startActivity(Intent(context, JWPlayerActivity::class.java)
            .putExtra("PARAM_KEY", videData.id)
            .putExtra("PARAM_URL", videData.url)
        )
    }

    fun showHelpMessenger(context: Context?, USER_TYPE: Int?) {
        // Any type other than TUTOR, including null, goes to Freshchat conversations tagged
        // "support" and titled with the app name; context!! throws if context is null on this
        // path. Tutors log an analytics event and get the Intercom messenger.
        if (USER_TYPE != AppConstants.UserType2.TUTOR.value) {
            val tags = ArrayList<String>()
            tags.add("support")
            Freshchat.showConversations(context, ConversationOptions().filterByTags(tags, context!!.getString(R.string.app_name)))
        } else {
            AppConstants.logAnalyticsEvent(context, "H&S Side Menu Click")
            Intercom.client().displayMessenger()
        }
    }

    fun showSupportChat(context: Context?, USER_TYPE: Int?) {
        // Same split as showHelpMessenger, but tutors get the Intercom message composer with empty
        // prefill and no analytics event.
        if (USER_TYPE != AppConstants.UserType2.TUTOR.value) {
            val tags = ArrayList<String>()
            tags.add("support")
            Freshchat.showConversations(context, ConversationOptions().filterByTags(tags, context!!.getString(R.string.app_name)))
        } else {
            Intercom.client().displayMessageComposer("")
        }
    }

    /**
     * Picks one Freshchat FAQ category tag by user type: "faqandroid" for tutor,
     * "faqandroidstudent" for student and "faqandroidparent" for parent. Any other type, including
     * -1 and null, leaves the tag list empty and logs nothing, but showFAQs is still called. All
     * contact-us entry points are hidden.
     */
    fun showFaq(context: Context?, USER_TYPE: Int?) {
        val value = ArrayList<String>()
        if (USER_TYPE == AppConstants.UserType2.TUTOR.value) {
            value.add("faqandroid")
            AppConstants.logUserEvent("FAQ tutor click")
            AppConstants.logClickEvent(context, "FAQ tutor click")
        } else if (USER_TYPE != AppConstants.UserType2.STUDENT.value) {
            if (USER_TYPE == AppConstants.UserType2.PARENT.value) {
                value.add("faqandroidparent")
                AppConstants.logClickEvent(context, "FAQ student/parent click")
            }
        } else {
            value.add("faqandroidstudent")
            AppConstants.logClickEvent(context, "FAQ student/parent click")
        }
        Freshchat.showFAQs(context, FaqOptions().showContactUsOnAppBar(false).showContactUsOnFaqScreens(false).showContactUsOnFaqNotHelpful(false).filterByTags(value, "FAQ", FaqOptions.FilterType.CATEGORY))
    }


    /**
     * Returns an ACTION_DIAL intent, which prefills the number in a dialer without placing the
     * call. It returns null only if building throws, and buildIntent treats null like a missing
     * dialer.
     */
    fun buildDialIntent(phoneNo: String): Intent? {
        try {
            val callIntent = Intent(Intent.ACTION_DIAL)
            callIntent.data = Uri.parse("tel:$phoneNo")
            return callIntent
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Delegates to CommonUtils.copyToClipboard; text may be null.
     */
    fun copyToClipboard(text: String?, mContext: Context) {
        CommonUtils.copyToClipboard(mContext, text)
    }

}
