/*
 * Hosts a tutor's batch screen. onCreate reads the batch code and the requested tab, then asks the
 * presenter for the batch details and the tab settings. showBatchDetails fills the header and
 * stores the batch code and id in the app's data manager. showDrasaVex rebuilds the tabs, tagging
 * each with its type, and selecting a tab calls showTab, which swaps the matching fragment into
 * the content area. Types that open another screen, or that are unknown, clear the content
 * instead. When the settings screen reports a deleted batch, this screen finishes with the same
 * result.
 */
package co.valmera.app.ui.tutor.batchdetails;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import app.batch.details.BatchDetailsMvpPresenter;
import app.batch.details.BatchDetailsMvpView;
import co.thor.nzuas.R;
import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.batch.list.BatchList;
import co.valmera.app.data.model.batch.settings.BatchTabsOrderSettings;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.common.calrelor.SMSurveyActivity;
import co.valmera.app.ui.tutor.attendance.AttendanceActivity;
import co.valmera.app.ui.tutor.batchdetails.announcements.history.AnnouncementHistoryFragment;
import co.valmera.app.ui.tutor.batchdetails.homework.HomeworkFragment;
import co.valmera.app.ui.tutor.batchdetails.overview.OverviewFragment;
import co.valmera.app.ui.tutor.batchdetails.tests.BatchDetailsTestsFragment;
import co.valmera.app.ui.tutor.batchdetails.resources.ResourcesFragment;
import co.valmera.app.ui.tutor.batchdetails.settings.DrasaVexActivity;
import co.valmera.app.ui.tutor.batchdetails.students.StudentsFragment;

/**
 * A tutor's batch: its name and course, and the tabs its tab settings name, each showing its
 * area's fragment (Overview here; the other areas join theirs in tabFragment). Opened with
 * PARAM_BATCH_CODE, and param_open_tab naming the tab to open.
 */
public class BatchDetailsActivity extends BaseActivity implements BatchDetailsMvpView {

    public BatchDetailsMvpPresenter<BatchDetailsMvpView> presenter;

    public String batchCode;
    /**
     * The tab type to select once tabs arrive. When it is null or matches no tab, the first tab is
     * selected.
     */
    public String openTab;
    public TextView tvBatchName;
    public TextView tvBatchInfo;
    public TabLayout tabLayout;
    /** The batch's subject, whose chapters a new test of the Tests tab picks from. */
    public int subjectId;
    /**
     * The request code that onActivityResult matches for the settings screen.
     */
    public static final int REQUEST_SETTINGS = 1307;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_batch_details);
        tvBatchName = findViewById(R.id.tv_batch_name);
        tvBatchInfo = findViewById(R.id.tv_batch_info);
        tabLayout = findViewById(R.id.batch_tabs);
        batchCode = getIntent().getStringExtra("PARAM_BATCH_CODE");
        openTab = getIntent().getStringExtra("param_open_tab");
        // Registered before any tabs exist, so the selection made in showDrasaVex reaches showTab.
        // Reselecting the current tab does nothing.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab((String) tab.getTag());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // The batch's settings; a deleted batch closes this screen too.
        findViewById(R.id.batch_settings).setOnClickListener(v -> startActivityForResult(
                new Intent(this, DrasaVexActivity.class).putExtra(DrasaVexActivity.PARAM_BATCH_CODE, batchCode), REQUEST_SETTINGS));

        // The presenter exists only after injection, and the fetches follow attachView so their
        // answers have a view to reach.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        presenter.fetchBatchDetail(batchCode);
        presenter.fetchDrasaVex(batchCode);
    }

    /** The fragment of a batch tab of this type; each area adds its tab's case. */
    protected Fragment tabFragment(String type) {
        // A switch on a null String would throw, which is why showTab passes only non-null types
        // here. Every case label, StudentsFragment.TAG included, must be a compile-time constant.
        switch (type) {
            case "OVERVIEW":
                return OverviewFragment.newInstance(batchCode, false);
            case "RESOURCES":
                return ResourcesFragment.newInstance(batchCode);
            case "TESTS":
                return BatchDetailsTestsFragment.newInstance(batchCode);
            case "HOMEWORK":
                return HomeworkFragment.newInstance(batchCode);
            case "ANNOUNCEMENTS":
                // The course id -1 makes the history fragment load by batch code, since it uses
                // the course only when the id is positive.
                return AnnouncementHistoryFragment.newInstance(batchCode, -1);
            case StudentsFragment.TAG:
                return StudentsFragment.newInstance(batchCode);
            case "ATTENDANCE":
                // The batch's attendance is a screen of its own.
                startActivity(new Intent(this, AttendanceActivity.class).putExtra(AttendanceActivity.PARAM_BATCH_CODE, batchCode));
                // Returning null makes showTab remove the current fragment. While this tab stays
                // selected, tapping it again does nothing, because reselection is ignored.
                return null;
            default:
                return null;
        }
    }

    public void showTab(String type) {
        Fragment fragment = type == null ? null : tabFragment(type);
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.batch_tab_content);
        if (fragment != null) {
            // commitAllowingStateLoss lets a tab switch go through even after state is saved, at
            // the cost of the change not being restored.
            getSupportFragmentManager().beginTransaction().replace(R.id.batch_tab_content, fragment).commitAllowingStateLoss();
        } else if (current != null) {
            getSupportFragmentManager().beginTransaction().remove(current).commitAllowingStateLoss();
        }
    }

    @Override
    public void showBatchDetails(BatchList batchDetail) {
        tvBatchName.setText(batchDetail.getName());
        tvBatchInfo.setText(getString(R.string.batch_course_subject, batchDetail.getCourseName(), batchDetail.getSubjectName()));
        // The batch the tutor works in, where its screens' presenters read it (CreateTestPresenter, HomeworkCreatePresenter).
        ((ValmeraApplication) getApplication()).dataManager.setBatchCode(batchDetail.getBatchCode());
        ((ValmeraApplication) getApplication()).dataManager.setBatchId(batchDetail.getBatchId());
        // Kept for the Tests tab; it is read only from this field.
        subjectId = batchDetail.getSubjectId();
        // The batch's deeplink or survey needs the organisation's code.
        if (presenter.getOrganization() != null) {
            presenter.openDeeplink(this, String.valueOf(batchDetail.getBatchId()));
        }
    }

    @Override
    public void showDrasaVex(BatchTabsOrderSettings settings) {
        // Clearing first keeps repeated calls from duplicating tabs. Null settings leave the
        // screen with no tabs and the content unchanged.
        tabLayout.removeAllTabs();
        if (settings == null || settings.getTabs() == null) return;
        TabLayout.Tab selected = null;
        for (BatchTabsOrderSettings.BatchTab batchTab : settings.getTabs()) {
            TabLayout.Tab tab = tabLayout.newTab().setText(batchTab.getName()).setTag(batchTab.getType());
            // Adding with false avoids the automatic selection of the first added tab, so only the
            // tab chosen below fires onTabSelected.
            tabLayout.addTab(tab, false);
            // equals is called on the tab's type, so a null openTab never matches.
            if (batchTab.getType().equals(openTab)) selected = tab;
        }
        // Falls back to the first tab; getTabAt returns null when the settings list was empty.
        if (selected == null) selected = tabLayout.getTabAt(0);
        // select fires onTabSelected, which loads the tab's fragment.
        if (selected != null) selected.select();
    }

    @Override
    public void showSurveyHash(String surveyHash) {
        // A null or empty hash opens no survey.
        if (TextUtils.isEmpty(surveyHash)) return;
        startActivity(new Intent(this, SMSurveyActivity.class).putExtra("PARAM_SURVEY_HASH", surveyHash));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the deleted-batch result acts here; any other result leaves this screen open.
        if (requestCode == REQUEST_SETTINGS && resultCode == DrasaVexActivity.RESULT_BATCH_DELETED) {
            // Passes the same result code on to whoever opened this screen.
            setResult(resultCode);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // presenter is null if onCreate stopped before injection.
        if (presenter != null) presenter.onDetach();
        super.onDestroy();
    }
}
