/*
 * Backs a timetable screen. It fetches a day's events, fetches a test link and deletes events;
 * each request shows progress, subscribes on the io scheduler, delivers on the ui scheduler and
 * skips its callback once the view has detached. Failures pass their arguments in a Bundle, with
 * an api name, to handleError, and restoreState replays the matching call from those same keys.
 * The remaining methods are synchronous date helpers: string comparisons against today, whether an
 * event is happening now, and display formatting.
 */
package app.timetable.presenter;

import android.os.Bundle;

import co.valmera.app.data.model.base.TestBaseModel;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;
import co.thor.nzuas.R;

import app.data.DataManager;
import app.util.CommonUtils;
import app.util.DateUtils2;
import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

public class TimetablePresenter<V extends TimetableMvpView> extends BasePresenter<V> implements
         TimetableView<V> {
    @Inject
    public TimetablePresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }

    @Override
    public void loadTimetable(final String date) {
        getMvpView().showProgress();
        // The organisation id is sent only for a verified account with no active trial; otherwise
        // null is sent.
        Integer orgId = (isTrialActive() || !isVerified()) ? null : getDataManager().getOrgId();
        getCompositeDisposable().add(getDataManager().getTimetable(getDataManager().getAccessToken(),date,orgId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(timetableRes -> {
                    if (!isViewAttached())
                        return;
                    getMvpView().hideProgress();
                    getMvpView().showTimetable(timetableRes.getTimetableEvents(), date);
                }, error -> {
                    if (!isViewAttached())
                        return;
                    getMvpView().hideProgress();
                    Bundle args = new Bundle();
                    args.putString("param_date", date);
                    handleError(error, args, "Get_Timetable_API");
                }));
    }

    @Override
    public void restoreState(Bundle bundle, String apiName) {
        if (apiName.contentEquals("Get_Timetable_API"))
            loadTimetable(bundle.getString("param_date"));
        else if (apiName.equals("TEST_LINK_API"))
            getTestLink(bundle.getParcelable("param_batch_test"));
        else if (apiName.equals("DELETE_EVENT_API"))
            deleteEvent(bundle.getInt("PARAM_EVENT_ID"));
    }

    @Override
    public boolean isEventActive(String eventDate, String startTime, String endTime, String startDate, String endDate, String dateFormat, boolean isEventSameDay) {
        try {
            if (isEventSameDay) {
                if (startTime != null && endTime != null) {
                    // Times are compared as HHmmss numbers
                    Long currentTime = Long.parseLong(new SimpleDateFormat("HH:mm:ss").format(new Date()).replace(":", ""));
                    Long startTimeLong = Long.parseLong(startTime.replace(":", ""));
                    Long endTimeLong = Long.parseLong(endTime.replace(":", ""));
                    // Start is inclusive and end exclusive. Example: "09:30:00" becomes 93000 and
                    // "17:00:00" becomes 170000; at 14:05:10 the current value 140510 lies between
                    // them, so the event is active, while at exactly 17:00:00 it is not.
                    return startTimeLong <= currentTime && endTimeLong > currentTime;
                } else
                    return false;
            } else {
                // eventDate is the day being displayed. It, startDate and endDate must all be
                // written in the same dateFormat.
                Date timetableEventDate = DateUtils2.parseDate(eventDate, dateFormat);
                Date eventStartDate = DateUtils2.parseDate(startDate, dateFormat);
                Date eventEndDate = DateUtils2.parseDate(endDate, dateFormat);
                // Both date bounds are inclusive, so an event on its first or last date can be
                // reported active here; the time check then runs as a same-day check.
                return ((!timetableEventDate.before(eventStartDate)) && !timetableEventDate.after(eventEndDate) && isEventActive(eventDate, startTime, endTime, startDate, endDate, dateFormat, true));
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void deleteEvent(int eventId) {
        getMvpView().showProgress();
        getCompositeDisposable().add(getDataManager().deleteEvent(getDataManager().getAccessToken(), eventId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponse -> {
                    if (!isViewAttached())
                        return;
                    getMvpView().hideProgress();
                    getMvpView().onEventDeleted();
                }, error -> {
                    if (!isViewAttached())
                        return;
                    getMvpView().hideProgress();
                    Bundle args = new Bundle();
                    args.putInt("PARAM_EVENT_ID", eventId);
                    handleError(error, args, "DELETE_EVENT_API");
                })
        );
    }

    @Override
    public boolean isSameDay(String date, String dateFormat) {
        // This is an exact string comparison, so date must be written exactly as today formats in
        // dateFormat; a value with different padding is not the same day.
        return CommonUtils.formatCurrentDate(dateFormat).equals(date);
    }

    @Override
    public boolean isDateBefore(String date, String dateFormat) {
        // Today is formatted and parsed back through dateFormat, which drops whatever the pattern
        // omits. With a date-only pattern, a date equal to today is therefore not before it.
        Date today = DateUtils2.parseDate(CommonUtils.formatCurrentDate(dateFormat), dateFormat);
        return DateUtils2.parseDate(date, dateFormat).before(today);
    }

    @Override
    public String formatDate(String date) {
        // Converts a date in the app's date_format resource pattern into a full weekday name,
        // two-digit day, full month name and four-digit year. The resource is read from the view's
        // activity, so a view must be attached.
        return DateUtils2.formatDate(date, getMvpView().getBaseActivity().getString(R.string.date_format), "EEEE, dd MMMM yyyy");
    }

    @Override
    public void getTestLink(TestBaseModel mBatchTest) {
        getMvpView().showProgress();
        getCompositeDisposable().add(getDataManager().getTestLink(getDataManager().getAccessToken(), mBatchTest.getBatchTestId())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(testLinkModelBaseResponseModel -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideProgress();
                    getMvpView().showTestLink(testLinkModelBaseResponseModel.getTestLink(), mBatchTest);
                }, error -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideProgress();
                    Bundle args = new Bundle();
                    args.putParcelable("param_batch_test", mBatchTest);
                    handleError(error, args, "TEST_LINK_API");
                }));
    }
}
