/*
 * Runs in one of two modes, chosen by the batch-code extra. Without it, this is a course screen:
 * each tab shows the overview or content fragment for its type, tutors see owner controls wired to
 * presenter calls, and a Buy button appears when an amount is given. With it, the owner controls
 * stay hidden and the presenter loads the batch's tab order, each tab getting the fragment the
 * student's batch screen builds for its type. In both modes showBatchTabs fills the tabs list and
 * the tab bar together, and selecting a tab runs showTab. Purchases go through buy(), started
 * either by the button or by the content tab.
 */
package co.valmera.app.ui.common.videostore.batchdetail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import android.content.Intent;

import app.course.overview.CourseOverviewFragment;
import app.ui.content.batch.CoursePresenter;
import app.ui.content.batch.CourseView;
import app.ui.content.batch.ResellMvpPresenter;
import app.ui.videostore.contentlist.CourseContentFragment;
import co.thor.nzuas.R;
import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.batch.settings.BatchTabsOrderSettings;
import co.valmera.app.data.model.videostore.overview.GetOverviewModel;
import co.valmera.app.data.model.videostore.content.ContentBaseModel;
import co.valmera.app.data.model.videostore.overview.ResellPermissionModel;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.common.calrelor.SMSurveyActivity;
import co.valmera.app.ui.common.offline.download.OfflineDownloadActivity;
import co.valmera.app.ui.student.batchdetails.StudentBatchDetailsActivity;
import stubs.payment.PaymentGateway;

/**
 * An online course's screen: its tabs in the course's order (the overview tab shows the course's
 * overview, the content tab its videos, files and tests), and the owner's controls: publish or unpublish, feature, let others resell it, delete
 * it (a tutor's, on a course); a course with an amount can be bought here in the saved default state. Extras: PARAM_COURSE_ID,
 * PARAM_COURSE_NAME or PARAM_BATCH_NAME, PARAM_TAB (the tab to open), PARAM_AMOUNT (whole rupees). Opened with
 * PARAM_BATCH_CODE (a batch's row), it shows that batch's tabs instead, each as the student's batch screen does.
 */
public class OnlineBatchDetailActivity extends BaseActivity implements CourseView, CourseContentFragment.ContentListener {
    public static final String PARAM_COURSE_ID = "PARAM_COURSE_ID";
    public static final String PARAM_COURSE_NAME = "PARAM_COURSE_NAME";
    public static final String PARAM_BATCH_NAME = "PARAM_BATCH_NAME";
    public static final String PARAM_TAB = "PARAM_TAB";
    public static final String PARAM_AMOUNT = "PARAM_AMOUNT";
    public static final String PARAM_BATCH_CODE = "PARAM_BATCH_CODE";
    /**
     * Matched against a tab's type, not its displayed name.
     */
    static final String TAB_OVERVIEW = "OVERVIEW";
    static final String TAB_CONTENT = "CONTENT";

    public ResellMvpPresenter<CourseView> presenter;

    private int courseId;
    /**
     * Whole rupees. It is 0 when the extra is absent, which hides Buy.
     */
    private int amount;
    /**
     * Null in course mode; a non-null value switches every branch to batch mode.
     */
    private String batchCode;
    /**
     * Set once a purchase succeeds, which zeroes getWalletBalance.
     */
    private boolean purchased;
    private TabLayout tabLayout;
    /**
     * Kept in the same order as the tab bar, so a tab's position indexes this list.
     */
    private final ArrayList<BatchTabsOrderSettings.BatchTab> tabs = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_batch_detail);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        courseId = getIntent().getIntExtra(PARAM_COURSE_ID, -1);
        amount = getIntent().getIntExtra(PARAM_AMOUNT, 0);
        batchCode = getIntent().getStringExtra(PARAM_BATCH_CODE);
        String name = getIntent().getStringExtra(PARAM_COURSE_NAME);
        ((TextView) findViewById(R.id.tv_title)).setText(name != null ? name : getIntent().getStringExtra(PARAM_BATCH_NAME));
        tabLayout = findViewById(R.id.tab_layout);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tabs.get(tab.getPosition()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Owner controls show only to a tutor, and never in batch mode.
        boolean owner = batchCode == null && ((ValmeraApplication) getApplication()).dataManager.isTutor();
        findViewById(R.id.ll_owner_controls).setVisibility(owner ? View.VISIBLE : View.GONE);
        findViewById(R.id.cb_allow_resell).setVisibility(owner ? View.VISIBLE : View.GONE);
        // Publish sends status 1 for this course and unpublish sends 0.
        findViewById(R.id.btn_publish).setOnClickListener(v -> presenter.updateResellStatus(courseId, 1));
        findViewById(R.id.btn_unpublish).setOnClickListener(v -> presenter.updateResellStatus(courseId, 0));
        findViewById(R.id.btn_feature).setOnClickListener(v -> presenter.updateResellPermission(courseId, 1));
        // Delete only asks the presenter for resell details; the screen closes in onCourseDeleted.
        findViewById(R.id.btn_delete).setOnClickListener(v -> presenter.fetchResellDetails(courseId));
        CheckBox resell = findViewById(R.id.cb_allow_resell);
        resell.setOnClickListener(v -> {
            ArrayList<ResellPermissionModel> permissions = new ArrayList<>();
            // The click arrives after the checkbox has toggled, so isChecked is the new state:
            // checking sends isReselling 1, unchecking sends 0.
            permissions.add(new ResellPermissionModel("isReselling", resell.isChecked() ? 1 : 0));
            presenter.showResellPermissions(courseId, permissions);
        });
        View buy = findViewById(R.id.btn_buy);
        // Hidden for a zero or absent amount.
        buy.setVisibility(amount > 0 ? View.VISIBLE : View.GONE);
        buy.setOnClickListener(v -> buy());

        if (batchCode != null) {
            ((CoursePresenter<CourseView>) presenter).loadBatchTabsOrder(batchCode);
            // Batch mode stops here, so it skips the resell permission check and the share link.
            return;
        }
        presenter.checkResellPermission(courseId);
        presenter.shareResellLink(this, String.valueOf(courseId));
    }

    private void buy() {
        // Uses the saved default state, because this screen has no state picker.
        GetOverviewModel.States state = ((ValmeraApplication) getApplication()).dataManager.getDefaultState();
        if (TextUtils.isEmpty(state.getName())) {
            showMessage(getString(R.string.choose_state), false);
            return;
        }
        // The checkout title is the course-name extra, which is null if the screen was opened with
        // only a batch name.
        String transactionId = PaymentGateway.checkout(amount, getIntent().getStringExtra(PARAM_COURSE_NAME));
        if (transactionId == null) {
            showMessage(getString(R.string.payment_not_completed), false);
            return;
        }
        // Passes false where ContentActivity passes its default-state checkbox.
        presenter.purchaseCourse(courseId, transactionId, amount, false, state.getName(), state.getKey());
    }

    private void showTab(BatchTabsOrderSettings.BatchTab tab) {
        // Always null in course mode, so the type checks below decide.
        androidx.fragment.app.Fragment batchTab = batchCode == null ? null
                : StudentBatchDetailsActivity.tabFragment(tab.getType(), batchCode);
        if (batchTab != null) {
            // commitNow applies the swap at once, so findFragmentById in onCoursePurchased sees
            // the fragment of the tab now shown.
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_tab_container, batchTab).commitNow();
        } else if (batchCode == null && TAB_OVERVIEW.equals(tab.getType())) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_tab_container, CourseOverviewFragment.newInstance(courseId)).commitNow();
        } else if (batchCode == null && TAB_CONTENT.equals(tab.getType())) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_tab_container, CourseContentFragment.FACTORY.newInstance(-1, courseId, -1)).commitNow();
        } else {
            // The first commit has no screen for this tab here (a batch's: none for a student either).
            androidx.fragment.app.Fragment shown = getSupportFragmentManager().findFragmentById(R.id.fl_tab_container);
            // Removing the previous fragment keeps an earlier tab's screen from staying under the
            // newly selected tab.
            if (shown != null) getSupportFragmentManager().beginTransaction().remove(shown).commitNow();
        }
    }

    @Override
    public void showBatchTabs(BatchTabsOrderSettings settings) {
        tabs.clear();
        // Cleared before the null check, so a null or tab-less settings leaves the list and tab
        // bar empty.
        tabLayout.removeAllTabs();
        if (settings == null || settings.getTabs() == null) return;
        tabs.addAll(settings.getTabs());
        String wanted = getIntent().getStringExtra(PARAM_TAB);
        TabLayout.Tab selected = null;
        for (BatchTabsOrderSettings.BatchTab tab : tabs) {
            TabLayout.Tab shown = tabLayout.newTab().setText(tab.getName());
            // Added unselected, so the listener fires only once, for the tab chosen below.
            tabLayout.addTab(shown, false);
            // The first tab is the default. Any later tab whose name matches the tab extra,
            // ignoring case, replaces it, so the last match wins: with Overview and Content, the
            // extra "content" selects Content, and a null extra keeps Overview.
            if (selected == null || tab.getName().equalsIgnoreCase(wanted)) selected = shown;
        }
        // Selecting fires onTabSelected and so showTab. With no tabs, no fragment is shown.
        if (selected != null) selected.select();
    }

    @Override
    public void showBatchTabsOrder(BatchTabsOrderSettings settings) {
        showBatchTabs(settings);
    }

    @Override
    public void showSurveyHash(String surveyHash) {
        // An empty or null hash opens nothing.
        if (TextUtils.isEmpty(surveyHash)) return;
        startActivity(new Intent(this, SMSurveyActivity.class).putExtra("PARAM_SURVEY_HASH", surveyHash));
    }

    @Override
    public void onCourseDeleted() {
        finish();
    }

    @Override
    public void onStatusUpdated() {
    }

    @Override
    public void onPurchaseSuccess() {
        showMessage(getString(R.string.course_purchased), true);
        // Shares the post-purchase steps with the content tab's own callback.
        onCoursePurchased();
    }

    // The content tab's host (CourseContentFragment.ContentListener)

    @Override
    public void onVideoPlayRequested() {
    }

    @Override
    public void onPurchaseRequested() {
        // Goes through the same default-state and checkout checks as the Buy button.
        buy();
    }

    /** The course is bought: its Buy button goes, and the content tab shows it unlocked. */
    @Override
    public void onCoursePurchased() {
        purchased = true;
        findViewById(R.id.btn_buy).setVisibility(View.GONE);
        androidx.fragment.app.Fragment shown = getSupportFragmentManager().findFragmentById(R.id.fl_tab_container);
        // Only the content tab is refreshed; any other shown fragment is left as it is.
        if (shown instanceof CourseContentFragment) ((CourseContentFragment) shown).refreshContent();
    }

    /** What the course still costs this user, in paise: nothing once bought. */
    @Override
    public long getWalletBalance() {
        // Multiplied as a long so a large amount cannot overflow int: 499 rupees gives 49900.
        return purchased ? 0 : amount * 100L;
    }

    /** A downloaded video: the app's downloads. */
    @Override
    public void startDownloadById(int itemId, long walletBalance, int courseId, String courseName) {
        startActivity(new Intent(this, OfflineDownloadActivity.class));
    }

    @Override
    public void startDownloadModel(int courseId, ContentBaseModel content, long walletBalance, String courseName) {
        startActivity(new Intent(this, OfflineDownloadActivity.class));
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }
}
