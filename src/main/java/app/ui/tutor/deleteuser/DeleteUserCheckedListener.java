/*
 * Handles a check change on one filter option in the delete-user screen. It records the option's
 * label text as the selected filter, passes the option's position to the activity and dismisses
 * the filter dialog.
 */
package app.ui.tutor.deleteuser;

import android.widget.CompoundButton;
import android.widget.TextView;

import co.valmera.app.ui.tutor.deleteuser.DeleteUserActivity;

public class DeleteUserCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final DeleteUserActivity activity;
    public final TextView statusView;
    public final int position;

    public DeleteUserCheckedListener(DeleteUserActivity activity, TextView statusView, int position) {
        this.activity = activity;
        this.statusView = statusView;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Only checking selects a filter, not unchecking, and only while the activity's listener
        // flag is on.
        if (b && DeleteUserActivity.isCheckListenerActive(activity)) {
            activity.selectedFilter = statusView.getText().toString();
            DeleteUserActivity.onFilterSelected(activity, position);
            DeleteUserActivity.getFilterDialog(activity).dismiss();
        }
        // A change seen while the flag is off is skipped and sets the flag again, so clearing the
        // flag suppresses just the next change.
        if (!DeleteUserActivity.isCheckListenerActive(activity)) {
            DeleteUserActivity.setCheckListenerActive(activity, true);
        }
    }
}
