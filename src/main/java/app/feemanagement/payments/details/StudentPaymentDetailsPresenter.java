/*
 * Loads one student's fee transactions and payment summary for the details screen, and sends fee
 * reminders. Each request runs on the IO scheduler and reports on the UI scheduler. A student must
 * be set before either fetch, because both read its id. The transaction and summary loads run side
 * by side under one progress indicator: each raises its own loading flag, and hideLoaderIfIdle
 * hides the indicator only once both flags are clear. Failures hand handleError a bundle of the
 * call's arguments and a tag, and onRetry replays the call from that bundle.
 */
package app.feemanagement.payments.details;

import android.os.Bundle;

import co.valmera.app.data.model.base.StudentBaseModel;
import co.valmera.app.data.model.payments.transactions.FeeTransaction;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.data.DataManager;
import app.util.DateUtils2;
import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Calendar;

import javax.inject.Inject;

public class StudentPaymentDetailsPresenter<V extends StudentPaymentDetailsMvpView> extends BasePresenter<V> implements StudentPaymentDetailsMvpPresenter<V> {

    /**
     * Set through setStudent. fetchTransactions and fetchSummary both dereference it, so it must
     * not be null when they run.
     */
    public StudentBaseModel student;
    /**
     * Null until the first successful transaction load. After that the same list object is cleared
     * and refilled, so a reference taken from getTransactions sees every later load.
     */
    public ArrayList<FeeTransaction> transactions;
    /**
     * True from the start of fetchTransactions until its success or error callback clears it;
     * hideLoaderIfIdle reads it together with summaryLoading.
     */
    public boolean transactionsLoading;
    public boolean summaryLoading;

    @Inject
    public StudentPaymentDetailsPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public StudentBaseModel getStudent() {
        return student;
    }

    @Override
    public void setStudent(StudentBaseModel student) {
        this.student = student;
    }

    @Override
    public String buildReportTitle(String batchIdsStr, String startDate, String endDate) {
        // Formatting is left entirely to DateUtils2.formatDate, which gets the three arguments in
        // the order received.
        return DateUtils2.formatDate(batchIdsStr, startDate, endDate);
    }

    @Override
    public void fetchTransactions(String transactionType, int tutorId) {
        // The flag is raised before the request, so a summary that finishes first does not hide
        // the shared progress indicator.
        transactionsLoading = true;
        getMvpView().showProgress();
        // A tutorId of -1 is sent as null, so the request carries no tutor filter; any other value
        // is passed through unchanged.
        getCompositeDisposable().add(getDataManager()
                .getStudentTransactions(getDataManager().getAccessToken(), student.getStudentId(), transactionType, tutorId == -1 ? null : tutorId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    // A result that arrives after the view has detached is dropped, and the
                    // loading flag keeps its current value.
                    if(!isViewAttached())
                        return;
                    transactionsLoading = false;
                    hideLoaderIfIdle();

                    if (transactions == null)
                        transactions = new ArrayList<>();

                    // Clearing before addAll replaces the rows rather than appending, so repeated
                    // loads never duplicate transactions.
                    transactions.clear();
                    transactions.addAll(response.getTransactionList());
                    getMvpView().showTransactions();
                }, throwable -> {
                    if(!isViewAttached())
                        return;
                    transactionsLoading = false;
                    hideLoaderIfIdle();

                    // The original arguments go into the bundle, including a raw -1 tutorId, so
                    // onRetry can repeat the same request under the tag Get_Transactions_API.
                    Bundle bundle = new Bundle();
                    bundle.putString("param_transaction_type", transactionType);
                    bundle.putInt("CARETAKER_TUTOR_ID", tutorId);
                    handleError(throwable,bundle,"Get_Transactions_API");
                }));
    }

    @Override
    public ArrayList<FeeTransaction> getTransactions() {
        return transactions;
    }

    @Override
    public void fetchSummary(int tutorId) {
        summaryLoading = true;
        getMvpView().showProgress();
        // Uses the same -1-to-null tutor mapping as fetchTransactions. The summary object from the
        // response goes to showSummary unchanged.
        getCompositeDisposable().add(getDataManager()
                .getStudentPaymentSummary(getDataManager().getAccessToken(), student.getStudentId(), tutorId == -1 ? null : tutorId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if(!isViewAttached())
                        return;
                    summaryLoading = false;
                    hideLoaderIfIdle();
                    getMvpView().showSummary(response.getStudentPaymentSummary());
                }, throwable -> {
                    if(!isViewAttached())
                        return;
                    summaryLoading = false;
                    hideLoaderIfIdle();

                    Bundle bundle = new Bundle();
                    bundle.putInt("CARETAKER_TUTOR_ID", tutorId);
                    handleError(throwable,bundle,"Get_Summary_API");
                }));
    }

    @Override
    public boolean isPremium() {
        // Premium only when the stored status is exactly 1; any other value, including 0, counts
        // as not premium.
        return getDataManager().getPremiumStatus() == 1;
    }

    @Override
    public boolean isDateRangeExpired(String startDate, String endDate) {
        // The Calendar comes from DateUtils2.parseCalendar given both arguments. After the time
        // fields are cleared, only its date decides the result. For example, with today set to
        // midnight, an end date of yesterday returns true and one of tomorrow returns false.
        Calendar endDateCal = DateUtils2.parseCalendar(startDate, endDate);

        // only the dates are compared, so the time of day is cleared on both sides
        endDateCal.set(Calendar.HOUR, 0);
        endDateCal.set(Calendar.MINUTE, 0);
        endDateCal.set(Calendar.SECOND, 0);
        endDateCal.set(Calendar.HOUR_OF_DAY, 0);

        Calendar todayCal = Calendar.getInstance();
        todayCal.set(Calendar.HOUR, 0);
        todayCal.set(Calendar.MINUTE, 0);
        todayCal.set(Calendar.SECOND, 0);
        todayCal.set(Calendar.HOUR_OF_DAY, 0);
        todayCal.set(Calendar.MILLISECOND, 0);

        // Milliseconds are cleared on today's side; the parsed end date carries none. An end date
        // equal to today is therefore not expired, because "before" is strict.
        return endDateCal.getTime().before(todayCal.getTime());
    }

    /**
     * Called from every completion path of both fetches. For example, if transactions return while
     * the summary is still loading, summaryLoading is still true, so the indicator stays until the
     * summary callback clears it.
     */
    public final void hideLoaderIfIdle() {
        if (!transactionsLoading && !summaryLoading) {
            getMvpView().hideProgress();
        }
    }

    @Override
    public void onRetry(Bundle b, String tag) {
        // Each tag matches the one its request passes to handleError, and the bundle keys match
        // the ones that request stored; an unrecognised tag does nothing.
        switch (tag) {
            case "Get_Transactions_API":
                fetchTransactions(b.getString("param_transaction_type"),
                        b.getInt("CARETAKER_TUTOR_ID"));
                break;

            case "Get_Summary_API":
                fetchSummary(b.getInt("CARETAKER_TUTOR_ID"));
                break;

            case "Send_Reminder_API":
                // The fee transaction is restored from the Parcelable that sendReminder's error
                // path stored.
                sendReminder(b.getParcelable("param_fee_transaction"), b.getInt("CARETAKER_TUTOR_ID"));
                break;
        }
    }

    @Override
    public void sendReminder(FeeTransaction transaction, int tutorId) {
        // A reminder uses neither loading flag; it shows and hides the progress indicator
        // directly, without going through hideLoaderIfIdle.
        getMvpView().showProgress();
        // The transaction's user fee id and its own id identify the installment to remind about; a
        // tutorId of -1 again becomes null.
        getCompositeDisposable().add(getDataManager()
                .sendFeeReminder(getDataManager().getAccessToken(), transaction.getUserFeeId(), transaction.getId(), tutorId == -1 ? null : tutorId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if(!isViewAttached())
                        return;

                    // Success is reported to the user by passing the message text to the view's
                    // isValidInput.
                    getMvpView().isValidInput("Reminder sent successfully !!");
                    getMvpView().hideProgress();
                }, throwable -> {
                    if(!isViewAttached())
                        return;

                    getMvpView().hideProgress();
                    Bundle bundle = new Bundle();
                    // The whole transaction is kept as a Parcelable so onRetry can resend the same
                    // reminder.
                    bundle.putParcelable("param_fee_transaction", transaction);
                    bundle.putInt("CARETAKER_TUTOR_ID", tutorId);
                    handleError(throwable,bundle,"Send_Reminder_API");
                }));
    }
}
