/*
 * Shows a user's profile. onCreate wires the tab bar and asks the presenter for the tabs of the
 * user given by the id extra, or of the signed-in user when that extra is empty or absent. The
 * presenter answers through showTabs, which stores the metadata and tab list, rebuilds the tab bar
 * and selects one tab. Selecting it runs showTab, which swaps in the fragment for that tab's
 * category. The tabs list and the tab bar are filled together, so position i in one is position i
 * in the other.
 */
package co.valmera.app.ui.common.userprofile;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import app.di.payments.PaymentsFragment;
import app.di.profile.ProfilePresenter;
import app.di.profile.ProfileView;
import app.di.profile.payment.BatchProgressFragment;
import app.di.profile.session.BatchHomeworkContract;
import co.thor.nzuas.R;
import co.valmera.app.data.model.studentprofile.MetaData;
import co.valmera.app.data.model.studentprofile.Tab;
import co.valmera.app.ui.base.BaseActivity;

/**
 * A user's profile (EXTRA_USER_ID, a string as the deeplinks send it; the signed-in user's own without it): their name
 * and their profile tabs, each showing the fragment of its category (batches, payments, or the assignments and courses
 * tab). EXTRA_TAB_NAME selects a tab by its name.
 */
public class UserProfileActivity extends BaseActivity implements ProfileView, BatchProgressFragment.EmptyStateListener {
    public static final String EXTRA_USER_ID = "EXTRA_USER_ID";
    public static final String EXTRA_TAB_NAME = "EXTRA_TAB_NAME";

    /**
     * Set by the injection in onCreate and null until then.
     */
    public ProfilePresenter<ProfileView> presenter;

    private TabLayout tabLayout;
    private MetaData metaData;
    private final ArrayList<Tab> tabs = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_profile);
        // Injection is what sets presenter, so it must come before attachView.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        tabLayout = findViewById(R.id.user_profile_tabs);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions line up because showTabs adds one tab-bar entry per list entry, in the
                // same order.
                showTab(tabs.get(tab.getPosition()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Read as a string extra, so Integer.parseInt throws NumberFormatException on a
        // non-numeric id.
        String userId = getIntent().getStringExtra(EXTRA_USER_ID);
        presenter.fetchTabs(TextUtils.isEmpty(userId) ? appDataManager().getCurrentUserId() : Integer.parseInt(userId));
    }

    private app.data.DataManager appDataManager() {
        return ((co.valmera.app.ValmeraApplication) getApplication()).dataManager;
    }

    @Override
    public void showTabs(MetaData metaData, ArrayList<Tab> profileTabs) {
        // Kept so that every fragment showTab builds gets the same metadata.
        this.metaData = metaData;
        ((TextView) findViewById(R.id.user_profile_name)).setText(metaData == null ? null : metaData.getName());
        // The list and the bar are cleared before refilling, so a second answer replaces the tabs
        // instead of adding to them.
        tabs.clear();
        tabs.addAll(profileTabs);
        tabLayout.removeAllTabs();
        String wanted = getIntent().getStringExtra(EXTRA_TAB_NAME);
        int selected = 0;
        for (int i = 0; i < tabs.size(); i++) {
            // Case is ignored, and a later match overwrites an earlier one. A null or unmatched
            // name leaves 0, the first tab: with tabs Batches and Payments, the extra "payments"
            // gives 1.
            if (tabs.get(i).getName().equalsIgnoreCase(wanted)) selected = i;
            // Added unselected, so the listener fires only for the single selectTab below.
            tabLayout.addTab(tabLayout.newTab().setText(tabs.get(i).getName()), false);
        }
        // Selecting fires onTabSelected, which shows the fragment. An empty list shows none.
        if (!tabs.isEmpty()) tabLayout.selectTab(tabLayout.getTabAt(selected));
    }

    private void showTab(Tab tab) {
        Fragment fragment;
        // A null category becomes -1, which matches neither constant and so falls through to the
        // last branch.
        int category = tab.getTabCategory() == null ? -1 : tab.getTabCategory();
        if (category == Tab.CATEGORY_BATCHES) {
            fragment = BatchProgressFragment.Companion.newInstance(metaData, tab);
        } else if (category == Tab.CATEGORY_PAYMENTS) {
            fragment = PaymentsFragment.Companion.newInstance(metaData, tab);
        } else {
            fragment = BatchHomeworkContract.newInstance(metaData, tab);
        }
        // Lets the swap go through even after the activity's state has been saved, at the cost
        // that the swap may not survive a restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.user_profile_content, fragment).commitAllowingStateLoss();
    }

    @Override
    public void setEmptyState(boolean isEmpty) {
    }

    @Override
    protected void onDestroy() {
        // Null only if injection never set it. The presenter is detached before super.onDestroy.
        if (presenter != null) presenter.onDetach();
        super.onDestroy();
    }
}
