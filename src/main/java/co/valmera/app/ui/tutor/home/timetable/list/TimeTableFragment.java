/*
 * Timetable tab for one day at a time. date holds the day shown, as a string in the date_format
 * resource. showDay moves it and asks the presenter for that day's events. showTimetable fills
 * events from the answer and tells EventsAdapter to redraw, ignoring answers for any other day.
 * Each row's clicks lead to the presenter (open a test's link, delete an event) or to
 * CreateEventActivity (edit an event).
 */
package co.valmera.app.ui.tutor.home.timetable.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import app.timetable.presenter.TimetableMvpView;
import app.timetable.presenter.TimetableView;
import app.ui.base.BaseFragment;
import app.util.DateUtils2;
import co.thor.nzuas.R;
import co.valmera.app.data.model.base.TestBaseModel;
import co.valmera.app.data.model.student.TestLinkModel;
import co.valmera.app.data.model.timetable.TimetableEvent;
import co.valmera.app.ui.student.cms.web.CMSWebviewActivity;
import co.valmera.app.ui.tutor.home.timetable.create.CreateEventActivity;

/**
 * The tutor home's timetable tab: a day's events, the day before or after, an event deleted, a
 * test's event opening the test's link, another event opened for editing, and a new event.
 */
public class TimeTableFragment extends BaseFragment implements TimetableMvpView {
    public TimetableView<TimetableMvpView> presenter;

    /**
     * The shown day in the date_format pattern; null until the first showDay.
     */
    public String date;
    public TextView dateView;
    public TextView emptyView;
    /**
     * Backs EventsAdapter; it is replaced as a whole in showTimetable.
     */
    public final ArrayList<TimetableEvent> events = new ArrayList<>();
    private RecyclerView listView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        getComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_timetable, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    @Override
    public void initViews(View view) {
        dateView = view.findViewById(R.id.timetable_date);
        emptyView = view.findViewById(R.id.timetable_empty);
        listView = view.findViewById(R.id.timetable_events);
        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        listView.setAdapter(new EventsAdapter());
        // The arrows move one day back or forward from the day shown.
        view.findViewById(R.id.timetable_previous).setOnClickListener(v -> showDay(-1));
        view.findViewById(R.id.timetable_next).setOnClickListener(v -> showDay(1));
        view.findViewById(R.id.timetable_add).setOnClickListener(v ->
                startActivity(new Intent(getContext(), CreateEventActivity.class)));
        // The first call, with 0, shows today, since date is still null.
        showDay(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the shown day on each resume, so an event added or edited in CreateEventActivity
        // shows on return; before the views exist, date is null and nothing loads.
        if (date != null) presenter.loadTimetable(date);
    }

    /** Loads the day this many days from the one shown (today at first). */
    public void showDay(int days) {
        // The same pattern is used to parse, format and pass to the presenter, so date always
        // stays in one format.
        String format = getString(R.string.date_format);
        Calendar day = Calendar.getInstance();
        // From today when nothing is shown yet, otherwise from the shown day.
        if (date != null) day.setTime(DateUtils2.parseDate(date, format));
        // Calendar.add carries across month and year ends; for example, the last day of a month
        // plus 1 gives the 1st of the next month.
        day.add(Calendar.DAY_OF_MONTH, days);
        // Locale.ENGLISH keeps the digits and month names in one form, whatever the device's
        // locale.
        date = new SimpleDateFormat(format, Locale.ENGLISH).format(day.getTime());
        dateView.setText(presenter.formatDate(date));
        presenter.loadTimetable(date);
    }

    @Override
    public void showTimetable(ArrayList<TimetableEvent> timetableEvents, String date) {
        // A response for a day no longer shown is dropped. For example, after a quick tap forward,
        // the older day's events don't overwrite the new day.
        if (!date.equals(this.date)) return;
        events.clear();
        if (timetableEvents != null) events.addAll(timetableEvents);
        emptyView.setVisibility(events.isEmpty() ? View.VISIBLE : View.GONE);
        listView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onEventDeleted() {
        showMessage(getString(R.string.timetable_event_deleted), true);
        // The same day is reloaded so the deleted event leaves the list.
        presenter.loadTimetable(date);
    }

    @Override
    public void showTestLink(TestLinkModel.TestLink testLink, TestBaseModel mBatchTest) {
        // A test with no link, or a link without a URL, gets a message instead of the web view.
        if (testLink == null || testLink.getUrl() == null) {
            showMessage(getString(R.string.test_link_missing), false);
            return;
        }
        startActivity(new Intent(getContext(), CMSWebviewActivity.class)
                .putExtra(CMSWebviewActivity.PARAM_CMS_URL, testLink.getUrl()));
    }

    /**
     * Draws the fragment's events list directly; its rows hold no state of their own.
     */
    private class EventsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_timetable_event, parent, false);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TimetableEvent event = events.get(position);
            String format = getString(R.string.date_format);
            // An event counts as active only when the presenter reports that the shown date is the
            // same day and also that the event is active. The last argument is true for a one-day
            // event, one with no start date or with its start date equal to its end date. A row
            // without an end time shows only the start time; otherwise it shows the start-to-end
            // string, in its "now" form when active.
            boolean active = presenter.isSameDay(date, format)
                    && presenter.isEventActive(date, event.getStartTime(), event.getEndTime(), event.getStartDate(),
                    event.getEndDate(), format, event.getStartDate() == null || event.getStartDate().equals(event.getEndDate()));
            ((TextView) holder.itemView.findViewById(R.id.event_name)).setText(event.getName());
            ((TextView) holder.itemView.findViewById(R.id.event_time)).setText(event.getEndTime() == null ? event.getStartTime()
                    : getString(active ? R.string.timetable_time_now : R.string.timetable_time, event.getStartTime(), event.getEndTime()));
            holder.itemView.setOnClickListener(v -> {
                // A test's event asks the presenter for its link, which comes back through
                // showTestLink; any other event opens for editing.
                if (event.getBatchTest() != null) {
                    presenter.getTestLink(event.getBatchTest());
                } else {
                    // The start time's first five characters are sent; for example, "10:30:00"
                    // becomes "10:30", the H:MM form that CreateEventActivity accepts.
                    startActivity(new Intent(getContext(), CreateEventActivity.class)
                            .putExtra(CreateEventActivity.PARAM_EVENT_ID, event.getId())
                            .putExtra(CreateEventActivity.PARAM_EVENT_NAME, event.getName())
                            .putExtra(CreateEventActivity.PARAM_EVENT_DATE, event.getStartDate())
                            .putExtra(CreateEventActivity.PARAM_EVENT_TIME, event.getStartTime().substring(0, 5)));
                }
            });
            // Delete is hidden when the presenter reports that the shown date is before its
            // reference day.
            holder.itemView.findViewById(R.id.event_delete).setVisibility(
                    presenter.isDateBefore(date, format) ? View.GONE : View.VISIBLE);
            holder.itemView.findViewById(R.id.event_delete).setOnClickListener(v -> presenter.deleteEvent(event.getId()));
        }

        @Override
        public int getItemCount() {
            return events.size();
        }
    }
}
