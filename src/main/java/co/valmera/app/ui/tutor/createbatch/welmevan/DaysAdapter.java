/*
 * Shows one row per Day in a RecyclerView for choosing class days and their times, and writes the
 * user's choices straight back into the shared days list that getDays returns. Each row's switch
 * marks a day as selected and swaps between the timing area and a no-class area. Tapping the start
 * or end area opens a TimePickerDialog preset to that day's time. When the adapter is editable,
 * the first start time and the first end time picked are each copied to every day, once; later
 * picks change only the tapped day. Rows are inflated with the fragment's activity, and dialogs
 * are shown on the fragment's child fragment manager.
 */
package co.valmera.app.ui.tutor.createbatch.welmevan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import co.valmera.app.data.model.days.Day;
import app.ui.base.BaseFragment;
import app.ui.dialog.callback.TimeSelectedListener;
import app.ui.dialog.TimePickerDialog;
import co.valmera.app.utils.TimeUtils;
import co.thor.nzuas.R;

import java.util.ArrayList;

public class DaysAdapter extends RecyclerView.Adapter<DaysAdapter.DaysViewHolder> {
    public ArrayList<Day> days;
    public BaseFragment fragment;
    /**
     * Set after the first start time is copied to all days, so setStartTimeForAll acts at most
     * once per adapter; endTimeSet does the same for end times.
     */
    public boolean startTimeSet = false;
    public boolean endTimeSet = false;
    public boolean editable = false;

    public DaysAdapter(BaseFragment fragment, ArrayList<Day> days, boolean editable) {
        this.fragment = fragment;
        this.days = days;
        this.editable = editable;
    }

    @Override
    public DaysViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.item_batch_timing, viewGroup, false);
        return new DaysViewHolder(view);
    }

    /**
     * Visibility is set here as well as in the switch listener because recycled holders keep the
     * previous row's state. Both times are shown through TimeUtils.getFormattedTime whether or not
     * the day is selected.
     */
    @Override
    public void onBindViewHolder(DaysViewHolder holder, int position) {
        Day day = days.get(position);
        holder.tv_day_name.setText(day.getDayText());
        holder.switch_day.setChecked(day.isSelected());
        if (day.isSelected()) {
            holder.rl_day_timing.setVisibility(View.VISIBLE);
            holder.ll_no_class.setVisibility(View.GONE);
        } else {
            holder.rl_day_timing.setVisibility(View.GONE);
            holder.ll_no_class.setVisibility(View.VISIBLE);
        }
        holder.tv_day_from_time.setText(TimeUtils.getFormattedTime(day.getDayStartTime()));
        holder.tv_day_to_time.setText(TimeUtils.getFormattedTime(day.getDayEndTime()));
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    /**
     * Returns without change if a start time was already spread or the adapter is not editable.
     * Otherwise it overwrites the start time of every day, including days switched off, and
     * rebinds all rows.
     */
    public final void setStartTimeForAll(String time) {
        if (startTimeSet || !editable)
            return;
        for (Day day : days) {
            day.setDayStartTime(time);
        }
        startTimeSet = true;
        notifyDataSetChanged();
    }

    public final void setEndTimeForAll(String time) {
        if (endTimeSet || !editable)
            return;
        for (Day day : days) {
            day.setDayEndTime(time);
        }
        endTimeSet = true;
        notifyDataSetChanged();
    }

    public ArrayList<Day> getDays() {
        return days;
    }

    public class DaysViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_day_name;

        public Switch switch_day;

        public LinearLayout ll_no_class;

        public RelativeLayout rl_day_timing;

        public RelativeLayout rl_day_from;

        public RelativeLayout rl_day_to;

        public TextView tv_day_from_time;

        public TextView tv_day_to_time;

        public DaysViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Writes the new state into the Day at this holder's current adapter position and
            // toggles the two areas directly, without notifying the adapter.
            switch_day.setOnCheckedChangeListener((buttonView, selected) -> {
                days.get(getAdapterPosition()).setSelected(selected);
                if (selected) {
                    rl_day_timing.setVisibility(View.VISIBLE);
                    ll_no_class.setVisibility(View.GONE);
                } else {
                    rl_day_timing.setVisibility(View.GONE);
                    ll_no_class.setVisibility(View.VISIBLE);
                }
            });
        }

        public void onStartTimingClicked() {
            Day day = days.get(getAdapterPosition());
            TimePickerDialog timePickerFragment = new TimePickerDialog();
            timePickerFragment.setTime(Day.getHour(day.getDayStartTime()), Day.getMinute(day.getDayStartTime()), false);
            timePickerFragment.setListener(new TimeSelectedListener() {
                @Override
                public void onTimeSelected(int hour, int min) {
                    // Hour 14 and minute 30 give "14:30:00". The tapped day is updated and its
                    // label set at once. On the first pick from any row, setStartTimeForAll then
                    // writes the same value to every day.
                    String time = TimeUtils.padToTwoDigits(String.valueOf(hour)) + ":" + TimeUtils.padToTwoDigits(String.valueOf(min)) + ":00";
                    String timeFormatted = TimeUtils.getFormattedTime(time);
                    day.setDayStartTime(time);
                    tv_day_from_time.setText(timeFormatted);
                    setStartTimeForAll(time);
                }
            });
            timePickerFragment.show(fragment.getChildFragmentManager(), TimePickerDialog.TAG);
        }

        /**
         * Same flow as onStartTimingClicked, but for the end time; it updates tv_day_to_time and
         * spreads the value through setEndTimeForAll and endTimeSet.
         */
        public void onEndTimingClicked() {
            Day day = days.get(getAdapterPosition());
            TimePickerDialog timePickerFragment = new TimePickerDialog();
            timePickerFragment.setTime(Day.getHour(day.getDayEndTime()), Day.getMinute(day.getDayEndTime()), false);
            timePickerFragment.setListener(new TimeSelectedListener() {
                @Override
                public void onTimeSelected(int hour, int min) {
                    String time = TimeUtils.padToTwoDigits(String.valueOf(hour)) + ":" + TimeUtils.padToTwoDigits(String.valueOf(min)) + ":00";
                    String timeFormatted = TimeUtils.getFormattedTime(time);
                    day.setDayEndTime(time);
                    tv_day_to_time.setText(timeFormatted);
                    setEndTimeForAll(time);
                }
            });
            timePickerFragment.show(fragment.getChildFragmentManager(), TimePickerDialog.TAG);
        }
    }
}
