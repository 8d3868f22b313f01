/*
 * Defines the attendance presenter: one method turns the entries whose presence differs between
 * two lists into a JsonArray, and the other turns every entry of one list into a JsonArray.
 */
package app.attendance.mark;

import app.ui.base.PresenterContract;

import co.valmera.app.data.model.attendance.AttendanceItem;

import com.google.gson.JsonArray;

import java.util.ArrayList;

public interface AttendanceMvpPresenter<V extends AttendanceMvpView> extends PresenterContract<V> {

    JsonArray buildChangedAttendance(ArrayList<AttendanceItem> attendance, ArrayList<AttendanceItem> attendanceChanged);

    JsonArray buildAttendancePayload(ArrayList<AttendanceItem> attendanceChanged);

}
