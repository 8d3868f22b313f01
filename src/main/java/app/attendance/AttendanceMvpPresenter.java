/*
 * Presenter contract for the attendance screen: loading marked dates and a day's history, marking
 * or updating attendance for a group and date, and saving a topic title, with results reported to
 * a view of type V.
 */
package app.attendance;

import app.ui.base.PresenterContract;

import com.google.gson.JsonArray;

public interface AttendanceMvpPresenter<V extends AttendanceMvpView> extends PresenterContract<V> {

    boolean isAttendanceType(int type);

    void loadAttendanceDates(String mGroupCode);

    void loadAttendanceHistory(String mGroupCode, String markedDate);

    void markAttendance(String mGroupCode, String markedDate,
                        JsonArray markedAttendance, boolean sendSms);

    void updateAttendance(String mGroupCode, String markedDate,
                          JsonArray updatedAttendance, boolean sendSms);

    void addTopic(String mGroupCode, String markedDate, String topicTitle);

    void updateTopic(String mGroupCode, String markedDate, String topicTitle);
}
