/*
 * Books appointments for an attached AppointmentView and formats dates for it. bookAppointment
 * shows progress and builds a JSON body from its arguments plus the view's country code and
 * organization id. It sends that body through the DataManager on the io scheduler and handles the
 * outcome on the ui scheduler. The subscription is kept in the injected CompositeDisposable.
 */
package app.ui.appointment;

import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

public class AppointmentPresenterImpl<V extends AppointmentView> extends BasePresenter<V>
        implements AppointmentPresenter<V>{

    @Inject
    public AppointmentPresenterImpl(DataManager dataManager, SchedulerProvider schedulerProvider, io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void bookAppointment(String number, String name, String date) {
        getMvpView().showProgress();
        // The request body is built here, on the calling thread, so the view must be attached when
        // bookAppointment is called.
        getCompositeDisposable().add(getDataManager()
                .createAppointment(buildRequestParams(number, name, date))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponse -> {
                    if (!isViewAttached())return;
                    getMvpView().hideProgress();
                    getMvpView().onAppointmentBooked();
                }, throwable -> {
                    if (!isViewAttached())return;
                    getMvpView().hideProgress();
                    // The bundle and API name are null, so unlike the chat send path no data for
                    // onRetry is supplied.
                    handleError(throwable, null, null);

                }));
    }

    public final JsonObject buildRequestParams(String number, String name, String date) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("mobile", number);
        jsonObject.addProperty("countryCode", getMvpView().getCountryCode());
        jsonObject.addProperty("name", name);
        jsonObject.addProperty("appointmentDate", date);
        jsonObject.addProperty("orgId", getMvpView().getOrganizationId());
        return jsonObject;
    }

    @Override
    public String formatDate(Calendar calendar, String format) {
        // Locale.US keeps digits and month names independent of the device locale.
        return new SimpleDateFormat(format, Locale.US).format(calendar.getTime());
    }
}
