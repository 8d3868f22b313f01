/*
 * Shows a date's students as checkboxes and keeps two parallel lists. loaded holds the items as
 * received; attendance holds copies whose present flag follows the boxes. The host calls
 * showAttendance to fill it. It later calls getAttendance or getChangedAttendance, which hand
 * these lists to the presenter to build the JSON payload.
 */
package co.valmera.app.ui.tutor.attendance.viewmark;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.google.gson.JsonArray;

import java.util.ArrayList;

import app.attendance.mark.AttendanceMvpPresenter;
import app.attendance.mark.AttendanceMvpView;
import app.ui.base.BaseFragment;
import co.thor.nzuas.R;
import co.valmera.app.data.model.attendance.AttendanceItem;

/**
 * The students of a batch date, each with a present/absent box; builds the full payload for a new
 * date and the changed marks for a marked one.
 */
public class AttendanceFragment extends BaseFragment implements AttendanceMvpView {
    public AttendanceMvpPresenter<AttendanceMvpView> presenter;

    /** The marks as loaded, and as the tutor has set them. */
    public final ArrayList<AttendanceItem> loaded = new ArrayList<>();
    public final ArrayList<AttendanceItem> attendance = new ArrayList<>();
    public LinearLayout studentsView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_attendance, container, false);
    }

    @Override
    public void initViews(View view) {
        // The presenter is set only by this injection, so injection must come before attachView
        // and before any payload call.
        getComponent().inject(this);
        presenter.attachView(this);
        studentsView = view.findViewById(R.id.ll_students);
    }

    public void showAttendance(ArrayList<AttendanceItem> items) {
        loaded.clear();
        attendance.clear();
        // Each call replaces the previous date's rows and lists. A null list leaves all of them
        // empty.
        studentsView.removeAllViews();
        if (items == null) return;
        for (AttendanceItem item : items) {
            loaded.add(item);
            // The copy means toggling a box never changes the loaded item, which stays the
            // baseline for the changed set.
            AttendanceItem mark = new AttendanceItem(item.getStudentId(), item.getStudentName(), item.getIsPresent());
            attendance.add(mark);
            CheckBox box = new CheckBox(getContext());
            box.setText(item.getStudentName());
            // Only a flag of 1 starts checked; any other value starts unchecked.
            box.setChecked(item.getIsPresent() == 1);
            // Writes 1 when checked and 0 when unchecked, into the copy only.
            box.setOnCheckedChangeListener((v, checked) -> mark.setIsPresent(checked ? 1 : 0));
            studentsView.addView(box);
        }
    }

    public JsonArray getAttendance() {
        return presenter.buildAttendancePayload(attendance);
    }

    public JsonArray getChangedAttendance() {
        return presenter.buildChangedAttendance(attendance, loaded);
    }

    @Override
    public void onDestroy() {
        // presenter stays null if initViews never ran.
        if (presenter != null) presenter.onDetach();
        super.onDestroy();
    }
}
