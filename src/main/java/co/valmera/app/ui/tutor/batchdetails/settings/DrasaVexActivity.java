/*
 * Shows and edits a batch's settings through its presenter. onCreate wires the buttons, injects
 * and attaches the presenter, and asks it for the settings, which come back in showDrasaVex. Each
 * permission switch sends its change at once, and a failed change is undone on screen without
 * being sent again. The co-owners screen triggers a reload only when it ends with RESULT_OK.
 */
package co.valmera.app.ui.tutor.batchdetails.settings;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import java.util.ArrayList;

import app.drasavex.DrasaVexMvpPresenter;
import app.drasavex.DrasaVexMvpView;
import co.thor.nzuas.R;
import co.valmera.app.data.model.batch.list.BatchCoownerSettings;
import co.valmera.app.data.model.batch.settings.DrasaVexModel;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.tutor.batchdetails.settings.batchTabsSettings.BatchTabsSettingsActivity;
import co.valmera.app.ui.tutor.batchdetails.settings.coownerdetails.CownerDetailsActivity;

/**
 * A batch's settings (PARAM_BATCH_CODE): what its co-owners may do (managing resources only where
 * the organisation has the resources feature), its co-owners (Pro tutors), its tabs' order, and
 * deleting the batch, after which the result is RESULT_BATCH_DELETED.
 */
public class DrasaVexActivity extends BaseActivity implements DrasaVexMvpView {
    public static final String PARAM_BATCH_CODE = "PARAM_BATCH_CODE";
    /**
     * A result code of its own, so the caller can tell deletion from an ordinary close.
     */
    public static final int RESULT_BATCH_DELETED = 12322;
    public static final int REQUEST_COOWNERS = 1306;

    public DrasaVexMvpPresenter<DrasaVexMvpView> presenter;

    public String batchCode;
    /**
     * The last settings shown; null until showDrasaVex runs.
     */
    public DrasaVexModel.DrasaVex drasaVex;
    public TextView tvName;
    public TextView tvCoowners;
    public TextView bCoowners;
    public SwitchCompat swStudents;
    public SwitchCompat swResources;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_batch_settings);
        batchCode = getIntent().getStringExtra(PARAM_BATCH_CODE);
        tvName = findViewById(R.id.settings_batch_name);
        tvCoowners = findViewById(R.id.settings_coowners);
        bCoowners = findViewById(R.id.settings_manage_coowners);
        swStudents = findViewById(R.id.settings_manage_students);
        swResources = findViewById(R.id.settings_manage_resources);
        // Before the settings arrive, the co-owners screen gets an empty list.
        bCoowners.setOnClickListener(v -> startActivityForResult(new Intent(this, CownerDetailsActivity.class)
                .putExtra(CownerDetailsActivity.PARAM_BATCH_CODE, batchCode)
                .putExtra(CownerDetailsActivity.PARAM_PEOPLE, drasaVex == null ? new ArrayList<>() : drasaVex.getCoowners()),
                REQUEST_COOWNERS));
        findViewById(R.id.settings_tabs).setOnClickListener(v -> startActivity(
                new Intent(this, BatchTabsSettingsActivity.class).putExtra(PARAM_BATCH_CODE, batchCode)));
        findViewById(R.id.settings_delete).setOnClickListener(v -> presenter.deleteBatch(batchCode));

        // The listeners above reach presenter only when tapped, so injecting after them works; the
        // visibility check and the load below do need it.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        swResources.setVisibility(presenter.isResourcesFeatureEnabled() ? View.VISIBLE : View.GONE);
        presenter.loadDrasaVex(batchCode);
    }

    @Override
    public void showDrasaVex(DrasaVexModel.DrasaVex settings) {
        drasaVex = settings;
        tvName.setText(settings.getName());
        showPermission(swStudents, BatchCoownerSettings.PERMISSIONS.MANAGE_STUDENTS, settings.isAllowed(BatchCoownerSettings.PERMISSIONS.MANAGE_STUDENTS));
        showPermission(swResources, BatchCoownerSettings.PERMISSIONS.MANAGE_RESOURCES, settings.isAllowed(BatchCoownerSettings.PERMISSIONS.MANAGE_RESOURCES));
        ArrayList<String> names = new ArrayList<>();
        // Assumes a non-null co-owner list.
        for (DrasaVexModel.Coowner coowner : settings.getCoowners()) names.add(coowner.getName());
        // Without premium, the co-owner line shows the Pro text and the manage button is hidden,
        // whatever co-owners exist.
        if (!presenter.isPremium()) {
            tvCoowners.setText(R.string.settings_coowners_pro);
        } else {
            tvCoowners.setText(names.isEmpty() ? getString(R.string.settings_no_coowners) : TextUtils.join(", ", names));
        }
        bCoowners.setVisibility(presenter.isPremium() ? View.VISIBLE : View.GONE);
    }

    /** Sets the switch without sending it, then sends each change the user makes. */
    public void showPermission(SwitchCompat permissionSwitch, BatchCoownerSettings.PERMISSIONS permission, boolean allowed) {
        // Removing the listener first keeps setChecked from firing it, so showing loaded or
        // restored state never sends an update.
        permissionSwitch.setOnCheckedChangeListener(null);
        permissionSwitch.setChecked(allowed);
        // Each user toggle sends its new state at once; the switch already shows it before the
        // presenter answers.
        permissionSwitch.setOnCheckedChangeListener((CompoundButton button, boolean checked) ->
                presenter.updatePermission(batchCode, permission, checked));
    }

    public SwitchCompat switchOf(BatchCoownerSettings.PERMISSIONS permission) {
        // Any permission other than MANAGE_STUDENTS maps to the resources switch.
        return permission == BatchCoownerSettings.PERMISSIONS.MANAGE_STUDENTS ? swStudents : swResources;
    }

    @Override
    public void onBatchDeleted() {
        showMessageId(R.string.settings_batch_deleted);
        setResult(RESULT_BATCH_DELETED);
        finish();
    }

    @Override
    public void onPermissionUpdated(BatchCoownerSettings.PERMISSIONS permission) {
        showMessageId(R.string.settings_permission_updated);
    }

    @Override
    public void onPermissionUpdateFailed(BatchCoownerSettings.PERMISSIONS permission) {
        SwitchCompat permissionSwitch = switchOf(permission);
        // Flips the switch back without sending: a toggle to on that fails is shown as off again.
        showPermission(permissionSwitch, permission, !permissionSwitch.isChecked());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a co-owner screen that closes with RESULT_OK refetches the settings.
        if (requestCode == REQUEST_COOWNERS && resultCode == RESULT_OK) presenter.loadDrasaVex(batchCode);
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) presenter.onDetach();
        super.onDestroy();
    }
}
