/*
 * Base for a user profile's tab fragments: the meta data and the tab travel in the fragment
 * arguments, and a one-shot flag lets a tab load only on its first view setup. initViews, the
 * BaseFragment hook, calls setupViews, which subclasses override to find their views and fetch.
 * Only after setupViews returns is fetched set, so a subclass that checks hasFetched() there sees
 * false the first time and true when the view is rebuilt. The remaining methods are aliases that
 * map the batches tab's names onto BaseFragment calls.
 */
package app.di.profile.base;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import app.di.component.ActivityComponent;
import app.ui.base.BaseFragment;
import co.valmera.app.data.model.studentprofile.MetaData;
import co.valmera.app.data.model.studentprofile.Tab;
import rebus.permissionutils.PermissionEnum;

/**
 * Base of a user profile's tab fragments: the profile's meta data and the selected tab come in the
 * arguments; the tab loads once, on start, when fetchOnStart is set.
 */
public abstract class BasePaymentsFragment extends BaseFragment {

    public static final String KEY_META_DATA = "KEY_META_DATA";
    public static final String KEY_TAB = "KEY_TAB";
    public static final String KEY_BATCH_CODE = "KEY_BATCH_CODE";

    /** The argument keys, as the batches tab (BatchProgressFragment) names them. */
    public static final Keys keys = new Keys();

    /** Whether the tab loads its data as its views are set up. */
    public boolean fetchOnStart = true;

    /**
     * Stays false while fetchOnStart is off, so such a tab always reports itself as not loaded.
     */
    private boolean fetched;

    /** Sets up the tab's views (and loads it when fetchOnStart is set and it has not loaded yet). */
    public void setupViews(View view) {
        onViewCreated(view);
    }

    /** Sets up the tab's views, under the name the batches tab gives it. */
    public void onViewCreated(View view) {
    }

    /** Loads the tab's data. */
    public void fetchPayments() {
    }

    @Override
    public void initViews(View view) {
        setupViews(view);
        // Set after setupViews rather than before, so the first setup still sees hasFetched() as
        // false and fetches.
        if (fetchOnStart) fetched = true;
    }

    public boolean hasFetched() {
        return fetched;
    }

    /** fetchOnStart and hasFetched() under the names the batches tab uses. */
    public boolean getShouldLoad() {
        return fetchOnStart;
    }

    public boolean isDataLoaded() {
        return hasFetched();
    }

    public ActivityComponent getDaggerComponent() {
        return getComponent();
    }

    public void showProgress(boolean show) {
        setRefreshing(show);
    }

    public MetaData getMetaData() {
        Bundle arguments = getArguments();
        // Null when the fragment was created without arguments, so callers must check before
        // reading from it.
        return arguments == null ? null : arguments.getParcelable(KEY_META_DATA);
    }

    public Tab getSelectedTab() {
        Bundle arguments = getArguments();
        return arguments == null ? null : arguments.getParcelable(KEY_TAB);
    }

    public Tab getTab() {
        return getSelectedTab();
    }

    /**
     * Routes to BaseFragment's showProgress or hideProgress; showProgress(boolean) also funnels
     * through here.
     */
    public void setRefreshing(boolean refreshing) {
        if (refreshing) {
            showProgress();
        } else {
            hideProgress();
        }
    }

    public void showToast(String message) {
        // getContext() is null once the fragment has detached, and in that case the toast is
        // silently dropped.
        if (getContext() != null) Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    public void showMessage(String message) {
        showToast(message);
    }

    public void requestPermissions(int requestCode, PermissionEnum... permissions) {
        askPermissions(requestCode, permissions);
    }

    /**
     * Instance accessors for the same key constants, reached through the static keys field.
     */
    public static final class Keys {
        public String dataKey() {
            return KEY_META_DATA;
        }

        public String tabKey() {
            return KEY_TAB;
        }

        public String batchCodeKey() {
            return KEY_BATCH_CODE;
        }
    }
}
