/*
 * Checks the status line an event card shows by binding one card in EventCarouselAdapter and
 * reading its tvStatus text. A TIMESERIES card is judged by its start and end against the current
 * time, giving Ongoing, Completed or a countdown. A TEXT card shows its status text. The timed
 * test first moves the default time zone so that local time is near noon, then restores it
 * afterwards.
 */
package app.wellenia.adapter;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import co.thor.nzuas.R;
import co.valmera.app.data.model.wellenia.CardResponseModel;

/** The status an event card shows: its text, or the time of its start and end against now. */
@RunWith(RobolectricTestRunner.class)
public class EventCarouselAdapterTest {

    @Test
    public void aTimedEventIsOngoingCompletedOrStartsInByItsStartAndEnd() {
        // Today's windows below stay within today: the test runs where it is now noon.
        TimeZone zone = TimeZone.getDefault();
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // This picks an offset that puts local time at about noon. For example, at 15:00 UTC the
        // offset is 12 minus 15, which gives GMT-3 and a local time of 12:00. Windows of a few
        // hours then stay on today's date, so pairing today() with at() never crosses midnight.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format(Locale.US, "GMT%+d", 12 - utcHour)));
        try {
            // android.text.format.DateUtils.isToday reads Robolectric's clock: set it to now.
            SystemClock.setCurrentTimeMillis(System.currentTimeMillis());

            // A start one hour ago and an end one hour from now puts the event under way.
            assertEquals("Ongoing", status(timed(today(), at(-3600), today(), at(3600))));
            assertEquals("Completed", status(timed(today(), at(-7200), today(), at(-3600))));
            // Two hours and half a minute ahead: whole minutes only.
            assertEquals("starts in 2hr 0m", status(timed(today(), at(7230), today(), at(10800))));
            // Only a start, later today.
            assertEquals("starts in 2hr 0m", status(timed(today(), at(7230), null, null)));
            // Only a start, long past.
            assertEquals("Completed", status(timed("2020-01-01", "10:00:00", null, null)));
            // A start that can't be read leaves the card without a status.
            assertEquals("", status(timed("soon", "10:00:00", "2030-01-01", "11:00:00")));
        } finally {
            // Put back so later tests run in the zone they started with.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void aTextStatusShowsItsTextAndAnyOtherTypeNone() {
        CardResponseModel text = card("TEXT");
        text.setStatusText("Recorded");
        assertEquals("Recorded", status(text));
        // A TEXT status with no text set shows an empty status, the same as a null type.
        assertEquals("", status(card("TEXT")));
        assertEquals("", status(card(null)));
    }

    /**
     * Makes a one-card adapter, creates the holder, binds position 0 and returns the status text
     * that binding set.
     */
    private static String status(CardResponseModel card) {
        ArrayList<CardResponseModel> cards = new ArrayList<>();
        cards.add(card);
        EventCarouselAdapter adapter = new EventCarouselAdapter(RuntimeEnvironment.getApplication(), cards);
        EventCarouselAdapter.EventViewHolder holder =
                adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(holder, 0);
        return ((TextView) holder.itemView.findViewById(R.id.tvStatus)).getText().toString();
    }

    private static CardResponseModel timed(String startDate, String startTime, String endDate, String endTime) {
        CardResponseModel card = card("TIMESERIES");
        card.setStartDate(startDate);
        card.setStartTime(startTime);
        card.setEndDate(endDate);
        card.setEndTime(endTime);
        return card;
    }

    private static CardResponseModel card(String statusType) {
        CardResponseModel card = new CardResponseModel();
        card.setStatusType(statusType);
        // Gives the card an empty menu list rather than none at all.
        card.setThreeDotMenu(new ArrayList<>());
        return card;
    }

    private static String today() {
        // SimpleDateFormat uses the default zone changed above, so this date and at()'s times both
        // describe the same local day.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
    }

    private static String at(int secondsFromNow) {
        // The 1000L makes the product a long before it is added to the current time in
        // milliseconds.
        return new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).format(new Date(System.currentTimeMillis() + secondsFromNow * 1000L));
    }
}
