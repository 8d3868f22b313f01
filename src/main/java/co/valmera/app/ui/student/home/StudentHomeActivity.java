/*
 * Builds the student's home on BaseHomeActivity. injectSelf runs the component's injection, and
 * tabFragment maps each bottom tab type to the fragment the base class shows. An extra tab
 * listener opens the course setup screen whenever the Store tab is chosen. showTabs lets the base
 * class build the tabs, then switches to the Batches tab when the intent carries the batch request
 * extra.
 */
package co.valmera.app.ui.student.home;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.material.tabs.TabLayout;
import co.valmera.app.ui.tutor.home.chatslist.ChatsListFragment;
import androidx.fragment.app.Fragment;

import app.di.profile.BatchFeatureContract;

import java.util.ArrayList;

import app.di.coursedetail.setup.CourseSetupActivity;

import co.valmera.app.data.model.tabs.BottomTabs;
import co.valmera.app.data.model.wellenia.Fixed.FixedModel;
import co.valmera.app.ui.base.BaseHomeActivity;
import co.valmera.app.ui.student.dashboard.StudentDashboardFragment;

/**
 * The student's home; its presenter is set by app.home.di.StudentHomeActivity_MembersInjector.
 */
public class StudentHomeActivity extends BaseHomeActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Store tab opens the course catalogue.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab's tag is compared with "STORE"; tabFragment has no case for it, so it
                // opens a screen instead of a fragment.
                if ("STORE".equals(tab.getTag())) {
                    startActivity(new Intent(StudentHomeActivity.this, CourseSetupActivity.class));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting runs the same check, so tapping Store again while it is still
                // selected opens the catalogue again.
                onTabSelected(tab);
            }
        });
    }

    @Override
    protected void injectSelf() {
        getActivityComponent().inject(this);
    }

    @Override
    protected Fragment tabFragment(String type) {
        switch (type) {
            // Each area adds its tab's fragment here: case "TYPE": return new SomeFragment();
            case "DASHBOARD": // tests and assessments
                return new StudentDashboardFragment();
            case "PROFILE":
                return new BatchFeatureContract();
            case "CHATS": // chat
                return new ChatsListFragment();
            case "BATCHES": // batches
                return new co.valmera.app.ui.student.home.batcheslist.BatchesFragment();
            // Any type without a case, STORE included, gets no fragment.
            default:
                return null;
        }
    }

    @Override
    public void showTabs(ArrayList<BottomTabs> bottomTabs, FixedModel fixedModel) {
        super.showTabs(bottomTabs, fixedModel);
        // The check runs after the base class has built the tabs, so the Batches tab can be
        // selected. Only the extra's presence matters, not its value.
        if (getIntent().hasExtra("OPEN_BATCH_REQUEST")) openBatchRequest();
    }

    /** A batch request (joining a batch by its code) is made from the batches tab. */
    public void openBatchRequest() {
        selectTab("BATCHES");
    }
}
