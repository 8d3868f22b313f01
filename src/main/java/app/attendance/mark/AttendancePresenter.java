/*
 * Builds Gson arrays of student presence for the attendance screen from AttendanceItem getters
 * alone. The DataManager, schedulers and disposables only go to BasePresenter and are not used
 * here. Both methods emit objects with the same two keys, studentId and isPresent.
 */
package app.attendance.mark;

import co.valmera.app.data.model.attendance.AttendanceItem;
import co.valmera.app.ui.base.BasePresenter;

import app.data.DataManager;

import app.util.rx.SchedulerProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import javax.inject.Inject;

public class AttendancePresenter <V extends AttendanceMvpView> extends BasePresenter<V> implements AttendanceMvpPresenter<V>{


    @Inject
    public AttendancePresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }


    @Override
    public JsonArray buildChangedAttendance(ArrayList<AttendanceItem> attendance, ArrayList<AttendanceItem> attendanceChanged) {
        JsonArray attendanceList = new JsonArray();

        // The lists are paired by index, so attendanceChanged needs at least as many items as
        // attendance, in the same student order; a shorter one throws IndexOutOfBoundsException.
        for (int i =0 ; i< attendance.size(); i++) {
            AttendanceItem attendanceItem = attendance.get(i);
            // Values come from attendance, not attendanceChanged. For example, if student 7 is
            // true in attendance and false in attendanceChanged, the output gets {studentId:7,
            // isPresent:true}. Items that compare equal are skipped, so matching lists give an
            // empty array.
            if (attendanceItem.getIsPresent() != attendanceChanged.get(i).getIsPresent()) {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("studentId", attendanceItem.getStudentId());
                jsonObject.addProperty("isPresent", attendanceItem.getIsPresent());
                attendanceList.add(jsonObject);
            }
        }
        return attendanceList;
    }


    @Override
    public JsonArray buildAttendancePayload(ArrayList<AttendanceItem> attendanceChanged) {
        JsonArray preparedAttendanceContainer = new JsonArray();

        // Every item is written in list order with no filtering; an empty list gives an empty
        // array.
        for (AttendanceItem atd : attendanceChanged){
            JsonObject attObj = new JsonObject();
            attObj.addProperty("studentId", atd.getStudentId());
            attObj.addProperty("isPresent", atd.getIsPresent());
            preparedAttendanceContainer.add(attObj);
        }
        return preparedAttendanceContainer;
    }


}
