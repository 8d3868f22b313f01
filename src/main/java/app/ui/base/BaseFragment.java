/*
 * Supplies the shared behaviour of screens built as fragments. It keeps a reference to the host
 * BaseActivity, set in onAttach and cleared in onDetach, and forwards messages, errors, network
 * and validation calls to it. Those calls do nothing while the reference is null. Lifecycle hooks
 * drive subclasses: onViewCreated calls initViews, onDestroy releases the view binding, and
 * onRequestPermissionsResult hands results to the permission library so that the callback
 * registered in askPermissions runs. The progress dialog, the loading and initialized flags and
 * touch blocking of a parent view are held as fields here.
 */
package app.ui.base;

import android.annotation.TargetApi;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.Unbinder;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.base.Permissions;
import co.valmera.app.data.model.payments.settings.FeeSettingsModel;
import co.valmera.app.ui.base.BaseActivity;
import co.thor.nzuas.R;

import app.di.component.ActivityComponent;
import app.di.component.AppComponentImpl;
import app.di.module.ActivityModule;
import app.ui.dialog.PermissionDialog;
import app.util.AppLogger;
import app.util.CommonUtils;
import app.util.ViewUtils;

import java.util.ArrayList;

import rebus.permissionutils.PermissionEnum;
import rebus.permissionutils.PermissionManager;
import rebus.permissionutils.PermissionUtils;

public abstract class BaseFragment extends Fragment implements BaseView {
    /**
     * Changed only through setLoaded.
     */
    public boolean initialized = false;
    /**
     * Null before onAttach, after onDetach, or when the host is not a BaseActivity; the delegating
     * methods below then skip their call or return null or false.
     */
    public BaseActivity activity;
    /**
     * Set by subclasses through setUnbinder after binding views, and released in onDestroy.
     */
    public Unbinder unbinder;
    /**
     * Last dialog made by showProgress; hideProgress cancels it but leaves the reference set.
     */
    public ProgressDialog progressDialog;
    /**
     * Must be supplied through setParentView before disableTouch or enableTouch have any effect.
     */
    public ViewGroup parentView;
    /**
     * Read by both isLoading and isLoadingState, and written by setLoading.
     */
    public boolean loading;

    /**
     * Called from onViewCreated with the created root view, after the superclass has handled it.
     */
    public abstract void initViews(View view);

    @Override
    public void restoreState(Bundle pastState, String restoreToken) {
    }

    @Override
    public void onDataRefresh() {
    }

    @Override
    public void showToastId(int stringResId) {
        if (activity != null) activity.showToastId(stringResId);
    }

    public void showMessage(String message, boolean success) {
        if (activity != null) activity.showMessage(message, success);
    }

    @Override
    public void showMessageId(int messageResId) {
        if (activity != null) activity.showMessageId(messageResId);
    }

    @Override
    public Context getAppContext() {
        if (activity != null) {
            return activity.getAppContext();
        } else {
            return null;
        }
    }

    @Override
    public Application getApplication() {
        if (activity != null) {
            return activity.getApplication();
        } else {
            return null;
        }
    }

    @Override
    public void showProgress() {
        // Cancels a dialog that is still showing first, so a previous dialog is not left open
        // under the new one.
        hideProgress();
        progressDialog = CommonUtils.createProgressDialog(getActivity());
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
        }
    }

    @Override
    public void onSessionExpired() {
    }

    public ActivityComponent getComponent() {
        if (activity != null) {
            // Builds a fresh ActivityComponent on every call, joining the application-wide
            // component with a module for the current activity. The cast requires the Application
            // to be the app's own application class, or it throws ClassCastException.
            ActivityComponent component = AppComponentImpl.builder()
                    .appComponent(((ValmeraApplication) activity.getApplication()).getComponent())
                    .activityModule(new ActivityModule(activity))
                    .build();
            return component;
        } else {
            return null;
        }
    }

    public BaseActivity getBaseActivity() {
        return activity;
    }

    @Override
    public Integer getOrganizationId() {
        // Parses the organization id string resource. getString needs the fragment attached, and a
        // non-numeric value makes Integer.valueOf throw NumberFormatException.
        return Integer.valueOf(getString(R.string.valmera_org_id));
    }

    @Override
    public void isValidInput(String inputText) {
        if (activity != null) {
            activity.isValidInput(inputText);
        }
    }

    @Override
    public void isValidPhone(String phone) {
        if (activity != null) {
            activity.isValidPhone(phone);
        }
    }

    public void hideKeyboard() {
        if (activity != null) {
            activity.hideKeyboard();
        }
    }

    public boolean isLoadingState() {
        return loading;
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public void handleCode(int code) {
    }

    @Override
    public void onNoInternet() {
        if (activity != null) activity.onNoInternet();
    }

    @Override
    public void onTimeout() {
        if (activity != null) activity.onTimeout();
    }

    @Override
    public void onRetry() {
        // Do nothing
    }

    public void onRefresh() {
        if (activity != null) activity.onRefresh();
    }

    @Override
    public boolean isConnected() {
        // Reports false when detached, so callers see a detached fragment as offline.
        return activity != null && activity.isConnected();
    }

    @Override
    public void onFeeSettingsLoaded(FeeSettingsModel feeSettingsModel) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a BaseActivity host is kept; other hosts leave activity null and are not told of
        // the attachment.
        if (context instanceof BaseActivity) {
            activity = (BaseActivity) context;
            activity.onFragmentAttached();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(false);
    }

    @Override
    public void onDestroy() {
        // Unbinding before super.onDestroy releases the views bound by subclasses; a fragment that
        // never called setUnbinder skips this.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        // Dropping the reference stops later callbacks from reaching an activity that no longer
        // hosts this fragment.
        activity = null;
        super.onDetach();
    }

    @Override
    public void onError(String message) {
        if (activity != null) activity.onError(message);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onPostLoad() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without this forwarding, the callback that askPermissions registers through
        // PermissionManager would not run for results delivered to the fragment.
        PermissionManager.handleResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void askPermissions(int requestCode, final PermissionEnum... permissions) {
        // Collects one explanatory entry for the dialog per requested permission that is not yet
        // held.
        ArrayList<Permissions> permissionsArrayList = new ArrayList<>();

        for (PermissionEnum item : permissions) {
            if (!hasPermission(item.toString())) {
                // Related pairs share one entry keyed to a single representative permission, so
                // asking for both READ and WRITE storage while neither is held adds two storage
                // entries. Permissions not listed here get no entry but are still requested below.
                switch (item) {
                    case READ_EXTERNAL_STORAGE:
                    case WRITE_EXTERNAL_STORAGE:
                        permissionsArrayList.add(new Permissions(PermissionEnum.READ_EXTERNAL_STORAGE, "Storage Permission", "To share file attachments as assignments, announcements and study material", R.drawable.ic_storage_perm));
                        break;

                    case READ_CONTACTS:
                    case WRITE_CONTACTS:
                        permissionsArrayList.add(new Permissions(PermissionEnum.WRITE_CONTACTS, "Contact Permission", "To help us connect you with students, parents and tutors for a better teaching and learning experience", R.drawable.ic_contact_perm));
                        break;

                    case RECEIVE_SMS:
                    case SEND_SMS:
                        permissionsArrayList.add(new Permissions(PermissionEnum.SEND_SMS, "SMS Permission", "To help you communicate with students, parents and tutors via text SMS", R.drawable.ic_message_perm));
                        break;
                    case CAMERA:
                        permissionsArrayList.add(new Permissions(PermissionEnum.CAMERA, "Camera Permission", "To take and send photos and videos as attachments and to update profile picture", R.drawable.ic_camera_perm));
                        break;

                    case RECORD_AUDIO:
                        permissionsArrayList.add(new Permissions(PermissionEnum.RECORD_AUDIO, "Microphone Permission", "To send audio recordings and voice notes, and to exchange audio during live class", R.drawable.ic_mic_perm));
                        break;
                }
            }
        }
        // The dialog is built even when the list is empty because every permission is held; the
        // system request starts only from the lambda passed to it, and only on API 23 or higher.
        new PermissionDialog(requireContext(), "Enable Permissions",permissionsArrayList, () -> {
            if (Build.VERSION.SDK_INT >= 23) {
                // The full permissions array is requested, not only the missing ones. The callback
                // reports the boolean result first, then the four result lists, both tagged with
                // requestCode.
                new PermissionManager.Builder()
                        .permission(permissions)
                        .callback((grant, deny, rat, per) -> {
                            onPermissionResult(requestCode, grant.size() == per.size());
                            onPermissionsHandled(requestCode, grant, deny, rat, per);
                        }).ask(BaseFragment.this);
            }
        }).show();
    }

    public void disableTouch() {
        if (parentView != null) {
            // Enables or disables the parent view group through ViewUtils; without a parent view,
            // only an info message is logged.
            ViewUtils.setViewGroupEnabled(parentView, false);
        } else {
            AppLogger.logInfo("call setParentView() before using enable/disableTouch() methods");
        }
    }

    public void enableTouch() {
        if (parentView != null) {
            ViewUtils.setViewGroupEnabled(parentView, true);
        } else {
            AppLogger.logInfo("call setParentView() before using enable/disableTouch() methods");
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    public boolean hasPermission(String permissionName) {
        // Below Android 6.0 permissions are granted at install, so true is returned without a
        // check. Otherwise the manifest name is turned back into a PermissionEnum and checked
        // against the host activity, which must be attached or requireActivity throws.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || PermissionUtils.isGranted(requireActivity(), PermissionEnum.fromManifestPermission(permissionName));
    }

    public void setUnbinder(Unbinder unBinder) {
        this.unbinder = unBinder;
    }

    public void setParentView(ViewGroup viewGroup) {
        parentView = viewGroup;
    }

    /**
     * Empty hook for subclasses, called from the askPermissions callback right after
     * onPermissionResult.
     */
    public void onPermissionsHandled(int requestCode, ArrayList<PermissionEnum> granted, ArrayList<PermissionEnum> denied, ArrayList<PermissionEnum> rationale, ArrayList<PermissionEnum> permanent) {

    }

    public void onPermissionResult(int requestCode, boolean isGranted) {

    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void loadData() {

    }

    /** Marks the fragment's first load as done (initialized), as the course content list does after its first fetch. */
    public void setLoaded(boolean loaded) {
        initialized = loaded;
    }

    /** The first load of a fragment whose host asked for it (the home tabs' lists). */
    public void onSetup() {
    }

    public interface Callback {
    }

}
