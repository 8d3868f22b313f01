/*
 * Declares what a payment-details view may ask of its presenter: hold the current student, load
 * that student's transactions and payment summary, return the loaded transactions, build a report
 * title, test a date range against today, and send a fee reminder.
 */
package app.feemanagement.payments.details;

import co.valmera.app.data.model.base.StudentBaseModel;
import co.valmera.app.data.model.payments.transactions.FeeTransaction;

import app.ui.base.PresenterContract;

import java.util.ArrayList;

public interface StudentPaymentDetailsMvpPresenter<V extends StudentPaymentDetailsMvpView> extends PresenterContract<V> {

    StudentBaseModel getStudent();

    void setStudent(StudentBaseModel student);

    String buildReportTitle(String batchIdsStr, String startDate, String endDate);

    void fetchTransactions(String transactionType, int tutorId);

    ArrayList<FeeTransaction> getTransactions();

    void fetchSummary(int tutorId);

    boolean isDateRangeExpired(String startDate, String endDate);

    void sendReminder(FeeTransaction feeTransaction, int tutorId);
}
