/*
 * Builds a plain alert dialog with the upgrade message and one OK button. showDialog only forwards
 * to DialogFragment.show with the manager and tag it is given, and TAG is a fixed name to pass as
 * that tag.
 */
package co.valmera.app.ui.tutor.upgradepro;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import co.thor.nzuas.R;

/**
 * The upgrade prompt shown to a tutor who is not on Pro when they reach a Pro feature.
 */
public class UpgradeProTutorFragment extends DialogFragment {

    public static final String TAG = "UpgradeProTutorFragment";

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // OK is given no listener, so tapping it only closes the dialog. requireContext needs the
        // fragment to be attached, which holds while the dialog is being created.
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.upgrade_pro)
                .setPositiveButton(R.string.ok, null)
                .create();
    }

    public void showDialog(FragmentManager manager, String tag) {
        show(manager, tag);
    }
}
