/*
 * Represents one week day of a batch's timetable and passes it between Android components as a
 * Parcelable. getDaysList builds the whole week from AppConstants.WeekDay, and
 * getSelectedDaysCount counts the chosen days. getHour and getMinute split an HH:mm string.
 * writeToParcel and CREATOR must keep the same field order, because a parcel reads values back by
 * position and not by name.
 */
package co.valmera.app.data.model.days;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.util.AppConstants;

/** A week day of a batch's timings: whether the batch meets that day, and from when to when (HH:mm). */
public class Day implements Parcelable {

    /**
     * Reads the two constructor fields first, then selected as 1 or 0, then the two times, in the
     * same order writeToParcel writes them.
     */
    public static final Creator<Day> CREATOR = new Creator<Day>() {
        @Override
        public Day createFromParcel(Parcel in) {
            Day day = new Day(in.readInt(), in.readString());
            day.selected = in.readInt() == 1;
            day.dayStartTime = in.readString();
            day.dayEndTime = in.readString();
            return day;
        }

        @Override
        public Day[] newArray(int size) {
            return new Day[size];
        }
    };

    private final int dayNumber;
    private final String dayText;
    private boolean selected;
    private String dayStartTime;
    private String dayEndTime;

    public Day(int dayNumber, String dayText) {
        this.dayNumber = dayNumber;
        this.dayText = dayText;
    }

    /** The seven days, Sunday (0) first, all selected or none. */
    public static ArrayList<Day> getDaysList(boolean selected) {
        ArrayList<Day> days = new ArrayList<>();
        for (AppConstants.WeekDay weekDay : AppConstants.WeekDay.values()) {
            // The day number is the enum ordinal, so reordering WeekDay renumbers every day.
            Day day = new Day(weekDay.ordinal(), weekDay.getDayString());
            day.setSelected(selected);
            days.add(day);
        }
        return days;
    }

    public static int getSelectedDaysCount(ArrayList<Day> days) {
        int count = 0;
        // A null list counts as zero selected days.
        if (days != null) {
            for (Day day : days) {
                if (day.isSelected()) count++;
            }
        }
        return count;
    }

    /** The hour of an HH:mm time. */
    public static int getHour(String time) {
        // For "09:30" the split gives ["09","30"] and the result is 9. A time with no colon is
        // parsed as a whole, and a null time throws.
        return Integer.parseInt(time.split(":")[0]);
    }

    /** The minute of an HH:mm time. */
    public static int getMinute(String time) {
        // For "09:30" the result is 30. With no colon there is no index 1, so an
        // ArrayIndexOutOfBoundsException is thrown.
        return Integer.parseInt(time.split(":")[1]);
    }

    public int getDayNumber() {
        return dayNumber;
    }

    public String getDayText() {
        return dayText;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getDayStartTime() {
        return dayStartTime;
    }

    public void setDayStartTime(String dayStartTime) {
        this.dayStartTime = dayStartTime;
    }

    public String getDayEndTime() {
        return dayEndTime;
    }

    public void setDayEndTime(String dayEndTime) {
        this.dayEndTime = dayEndTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(dayNumber);
        dest.writeString(dayText);
        dest.writeInt(selected ? 1 : 0);
        dest.writeString(dayStartTime);
        dest.writeString(dayEndTime);
    }
}
