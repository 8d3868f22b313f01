/*
 * Builds the shared home screen. onCreate inflates the layout, wires tab selection to the
 * presenter and to a fragment swap, injects and attaches the presenter, then fires the presenter's
 * start-up calls in a fixed order. The presenter reports back through the HomeView methods here:
 * showTabs rebuilds the tabs and picks one, showForceUpdate may raise a dialog that cannot be
 * dismissed, and showMessage opens a survey. Subclasses supply injectSelf and tabFragment.
 */
package co.valmera.app.ui.base;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.tabs.TabLayout;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.startup.session.HomePresenter;
import app.startup.session.HomeView;
import app.util.DeeplinkRouter;
import app.util.ViewUtils;
import co.thor.nzuas.R;
import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.base.ForceUpdateModel;
import co.valmera.app.data.model.base.UserBaseModel;
import co.valmera.app.data.model.login_signup_otp.UserLoginDetails;
import co.valmera.app.data.model.tabs.BottomTabs;
import co.valmera.app.data.model.wellenia.Fixed.FixedModel;
import co.valmera.app.ui.common.calrelor.SMSurveyActivity;

/**
 * The home shell shared by the tutor, student and parent homes: on start it runs the home
 * presenter's jobs (user details, bottom tabs, force-update check, flushing unsynced watch data,
 * marking an opened notification read, the home deeplink or survey) and shows their results; a tapped
 * notification's screen opens over it.
 */
public abstract class BaseHomeActivity extends BaseActivity implements HomeView {

    /** Intent extra: the id of the notification the home was opened from. */
    public static final String PARAM_NOTIFICATION_ID = "PARAM_NOTIFICATION_ID";

    /**
     * Set by the subclass's injectSelf, and it must be non-null before attachView runs in
     * onCreate.
     */
    public HomePresenter<HomeView> presenter;

    public TextView nameView;
    public TextView contactView;
    public TabLayout tabLayout;
    public OnSearchListener onSearchListener;

    /** A search typed in the home for the tab of this title (a tab's list filters by it). */
    public interface OnSearchListener {
        void onSearch(String title, String query);
    }

    public void setOnSearchListener(OnSearchListener onSearchListener) {
        this.onSearchListener = onSearchListener;
    }

    /** Injects the screen through the component (each home has its own inject). */
    protected abstract void injectSelf();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        nameView = findViewById(R.id.home_user_name);
        contactView = findViewById(R.id.home_user_contact);
        tabLayout = findViewById(R.id.home_tabs);
        // showTabs adds tabs unselected, so this fires only when it calls select() or the user
        // taps a tab. After removeAllTabs nothing is selected, so that first select() always
        // arrives as onTabSelected.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The presenter records the position before the content changes; the fragment swap
                // reads only the tab's tag.
                presenter.selectTab(tab.getPosition());
                showTabContent(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Order matters here. injectSelf assigns presenter, then attachView gives it this view,
        // and only then do the calls below run, since their results come back through this view.
        injectSelf();
        presenter.attachView(this);
        nameView.setText(presenter.getUserName());

        String orgCode = getString(R.string.valmera_org_code);
        presenter.showProgress();
        presenter.showUpdateDialog();
        presenter.showMessage(orgCode, getVersionName());
        presenter.hideDrawer();
        String notificationId = getIntent().getStringExtra(PARAM_NOTIFICATION_ID);
        if (!TextUtils.isEmpty(notificationId)) {
            presenter.navigateTo(notificationId);
        }
        presenter.launchIntent(orgCode, this);
        // A tapped notification's data (its extras: screen, paramOne, ...), handed on by the splash.
        if (getIntent().hasExtra("screen")) {
            // getExtras is non-null here because hasExtra was true. Every extra is copied, so the
            // deeplink sees screen, paramOne and any other keys as JSON fields.
            Map<String, Object> data = new HashMap<>();
            for (String key : getIntent().getExtras().keySet()) data.put(key, getIntent().getExtras().get(key));
            DeeplinkRouter.INSTANCE.openDeeplink(this, ViewUtils.parseDeeplink(new JSONObject(data)),
                    ((ValmeraApplication) getApplication()).dataManager.getUserType());
        }
    }

    public HomePresenter<HomeView> getPresenter() {
        return presenter;
    }

    private String getVersionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    @Override
    public void onSessionReset() {
        // The session was stored again from the fresh details; showUserDetails shows them.
    }

    @Override
    public void showUserDetails(UserLoginDetails userLoginDetails) {
        UserBaseModel user = userLoginDetails.getUser();
        nameView.setText(user.getName());
        // Prefers the mobile number; an empty or null mobile falls back to the email.
        contactView.setText(TextUtils.isEmpty(user.getMobile()) ? user.getEmail() : user.getMobile());
    }

    @Override
    public void showTabs(ArrayList<BottomTabs> bottomTabs, FixedModel fixedModel) {
        // Clearing first keeps repeated showTabs calls from stacking duplicate tabs.
        tabLayout.removeAllTabs();
        for (BottomTabs tab : bottomTabs) {
            // The tab's type is stored as its tag, which selectTab and showTabContent match on;
            // passing false keeps addTab from selecting the tab.
            tabLayout.addTab(tabLayout.newTab().setText(tab.getName()).setTag(tab.getType()), false);
        }
        // A deeplink's tab (CheckUserActivity.PARAM_TAB_NAME, e.g. SCREEN_CHATS for the CHATS tab) comes first.
        String deeplinkTab = getIntent().getStringExtra("PARAM_TAB_NAME");
        // replace strips every SCREEN_ occurrence, and a match returns before the saved position
        // is read. The extra stays on the intent, so each later showTabs call picks that tab
        // again.
        if (deeplinkTab != null && selectTab(deeplinkTab.replace("SCREEN_", ""))) return;
        // Otherwise the saved position is used. An index past the end gives null and falls back to
        // the first tab, and with no tabs nothing is selected.
        TabLayout.Tab selected = tabLayout.getTabAt(presenter.getSelectedTab2());
        if (selected == null) selected = tabLayout.getTabAt(0);
        if (selected != null) selected.select();
    }

    /** The fragment that shows a tab of this type (BATCHES, CHATS, ...) in this home; null where there is none. */
    protected Fragment tabFragment(String type) {
        // The default null means showTabContent clears the content area for every tab.
        return null;
    }

    /** Shows the selected tab's fragment below the tabs. */
    private void showTabContent(TabLayout.Tab tab) {
        Fragment fragment = tab.getTag() == null ? null : tabFragment((String) tab.getTag());
        FragmentManager fragments = getSupportFragmentManager();
        Fragment current = fragments.findFragmentById(R.id.home_tab_content);
        if (fragment != null) {
            // commitAllowingStateLoss avoids an IllegalStateException when a tab is selected after
            // the state was saved, but that change may then be lost on restore.
            fragments.beginTransaction().replace(R.id.home_tab_content, fragment).commitAllowingStateLoss();
        } else if (current != null) {
            // When the new tab has no fragment, the old tab's fragment is removed rather than left
            // on screen.
            fragments.beginTransaction().remove(current).commitAllowingStateLoss();
        }
    }

    /** Selects the tab of this type (BATCHES, CHATS, ...); false when the home has none. */
    public boolean selectTab(String type) {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // type must be non-null, since equals is called on it; untagged tabs never match.
            if (tab != null && type.equals(tab.getTag())) {
                tab.select();
                return true;
            }
        }
        return false;
    }

    @Override
    public void showForceUpdate(ForceUpdateModel.ForceUpdate forceUpdate) {
        if (forceUpdate == null) return;
        // Example: forceUpdate 1 gives a dialog that cannot be dismissed and has no Later button.
        // forceUpdate 0 with updateAvailable 1 gives a cancelable dialog with Later. Any other
        // pair returns before a dialog is built.
        boolean forced = forceUpdate.getForceUpdate() == 1;
        if (!forced && forceUpdate.getUpdateAvailable() != 1) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(R.string.update_title)
                .setMessage(forced ? R.string.update_forced : R.string.update_available)
                .setCancelable(!forced)
                .setPositiveButton(R.string.update_now, (dialog, which) -> openStore());
        if (!forced) builder.setNegativeButton(R.string.update_later, null);
        builder.show();
    }

    private void openStore() {
        // Opens the market details page for this package, then finishes the home on both the
        // forced and the optional path.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        finish();
    }

    /** The home's survey: opens the survey of this hash. */
    @Override
    public void showMessage(String surveyHash) {
        // A one-argument overload from HomeView, separate from BaseActivity's toast showMessage;
        // an empty or null hash opens nothing.
        if (TextUtils.isEmpty(surveyHash)) return;
        startActivity(new Intent(this, SMSurveyActivity.class).putExtra("PARAM_SURVEY_HASH", surveyHash));
    }

    @Override
    protected void onDestroy() {
        // presenter can be null if onCreate never reached injection; onDetach disposes its
        // subscriptions before the screen goes away.
        if (presenter != null) presenter.onDetach();
        super.onDestroy();
    }
}
