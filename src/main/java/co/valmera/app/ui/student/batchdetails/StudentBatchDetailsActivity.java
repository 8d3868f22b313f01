/*
 * Shows a batch's name and course, and a tab strip built from the batch's tab settings that swaps
 * the fragment in the content frame as tabs are chosen. onCreate registers the tab listener, then
 * injects and asks the presenter for the batch details and the tab settings. showBatchList fills
 * the header, and showTabSettings rebuilds the tabs and selects the one named by the open-tab
 * extra, or the first one. Each tab's tag holds its type string, which tabFragment maps to a
 * fragment; a type without one empties the frame.
 */
package co.valmera.app.ui.student.batchdetails;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import app.student.batchdetails.BatchDetailsMvpPresenter;
import app.student.batchdetails.BatchDetailsMvpView;
import co.thor.nzuas.R;
import co.valmera.app.data.model.batch.settings.BatchTabsOrderSettings;
import co.valmera.app.data.model.batch.student.StudentBatchList;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.student.attendance.StudentAttendanceFragment;
import co.valmera.app.ui.tutor.batchdetails.homework.HomeworkFragment;
import co.valmera.app.ui.tutor.batchdetails.overview.OverviewFragment;

/**
 * A student's (or parent's) batch: its name and course, and the tabs its tab settings name, each
 * showing its area's fragment. Opened with PARAM_BATCH_CODE, and param_open_tab naming the tab to open.
 */
public class StudentBatchDetailsActivity extends BaseActivity implements BatchDetailsMvpView {

    public BatchDetailsMvpPresenter<BatchDetailsMvpView> presenter;

    public String batchCode;
    public String openTab;
    public TextView tvBatchName;
    public TextView tvBatchInfo;
    public TabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_batch_details);
        tvBatchName = findViewById(R.id.tv_batch_name);
        tvBatchInfo = findViewById(R.id.tv_batch_info);
        tabLayout = findViewById(R.id.batch_tabs);
        // The layout's Settings label is the tutor's: a student's batch has no settings.
        findViewById(R.id.batch_settings).setVisibility(View.GONE);
        batchCode = getIntent().getStringExtra("PARAM_BATCH_CODE");
        openTab = getIntent().getStringExtra("param_open_tab");
        // The listener is registered before any tab exists, so the select() call at the end of
        // showTabSettings is what loads the first content.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tag is the type string set when the tab was built in showTabSettings.
                Fragment fragment = tabFragment((String) tab.getTag(), batchCode);
                Fragment current = getSupportFragmentManager().findFragmentById(R.id.batch_tab_content);
                // A known type replaces the frame's fragment. An unknown one removes the current
                // fragment, so the previous tab's content does not stay under the new tab.
                if (fragment != null) {
                    // commitAllowingStateLoss lets the swap commit even after the state has been
                    // saved, as can happen when settings arrive late; that transaction may then be
                    // lost on restore.
                    getSupportFragmentManager().beginTransaction().replace(R.id.batch_tab_content, fragment).commitAllowingStateLoss();
                } else if (current != null) {
                    getSupportFragmentManager().beginTransaction().remove(current).commitAllowingStateLoss();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            // Reselecting a tab keeps its current content; nothing is rebuilt.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        getActivityComponent().inject(this);
        presenter.attachView(this);
        presenter.fetchBatchDetail(batchCode);
        presenter.fetchTabSettings(batchCode);
    }

    /**
     * The fragment of a batch tab of this type, where its area's student view is in the build; also
     * the tabs of a batch's row on the homes (OnlineBatchDetailActivity).
     */
    public static Fragment tabFragment(String type, String batchCode) {
        // Unmatched types, including the RESOURCES type kept by showTabSettings, return null and
        // leave the frame empty.
        if ("OVERVIEW".equals(type)) return OverviewFragment.newInstance(batchCode, true);
        // The null student makes the attendance fragment run in the student or parent mode.
        if ("ATTENDANCE".equals(type)) return StudentAttendanceFragment.newInstance(batchCode, null);
        if ("HOMEWORK".equals(type)) return HomeworkFragment.newInstance(batchCode);
        return null;
    }

    @Override
    public void showBatchList(StudentBatchList studentBatchList) {
        tvBatchName.setText(studentBatchList.getName());
        tvBatchInfo.setText(getString(R.string.batch_course_subject, studentBatchList.getCourseName(), studentBatchList.getSubjectName()));
    }

    @Override
    public void showTabSettings(BatchTabsOrderSettings settings) {
        // The old tabs are cleared so that a repeated settings response replaces the strip instead
        // of doubling it.
        tabLayout.removeAllTabs();
        // Missing settings or a missing tab list leave the strip empty and select nothing.
        if (settings == null || settings.getTabs() == null) return;
        TabLayout.Tab selected = null;
        for (BatchTabsOrderSettings.BatchTab batchTab : settings.getTabs()) {
            // The Resources tab shows only where the organisation has the resources feature.
            if ("RESOURCES".equals(batchTab.getType()) && !presenter.isResourcesEnabled()) continue;
            TabLayout.Tab tab = tabLayout.newTab().setText(batchTab.getName()).setTag(batchTab.getType());
            // Tabs are added unselected so that no content loads while the strip is being built;
            // one selection follows after the loop.
            tabLayout.addTab(tab, false);
            // The match is by type against the extra; a missing extra never matches. A later
            // duplicate type wins.
            if (batchTab.getType().equals(openTab)) selected = tab;
        }
        // It falls back to the first tab; this is null when every tab was skipped or the list was
        // empty.
        if (selected == null) selected = tabLayout.getTabAt(0);
        if (selected != null) selected.select();
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) presenter.onDetach();
        super.onDestroy();
    }
}
