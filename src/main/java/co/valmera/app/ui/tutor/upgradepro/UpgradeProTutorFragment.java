package co.valmera.app.ui.tutor.upgradepro;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import co.thor.nzuas.R;

/** Tells a tutor without premium that the feature needs the premium plan. */
public class UpgradeProTutorFragment extends DialogFragment {

    public static final String TAG = "UpgradeProTutorFragment";

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.upgrade_pro_title)
                .setMessage(R.string.upgrade_pro_message)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }

    public void showDialog(FragmentManager fragmentManager, String tag) {
        show(fragmentManager, tag);
    }
}
