/*
 * Shows one student's fees in three tabs. The tab positions line up with TYPES, so a tab's index
 * picks the report type that is fetched. The presenter holds the student, the summary and the
 * fetched instalments. It calls back showSummary and showTransactions, and showTransactions reads
 * the current list back from it. tutorId is read once in onCreate and sent with every fetch and
 * reminder.
 */
package co.valmera.app.ui.tutor.feemanagement.students.paymentdetails;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import app.di.payments.PaymentSummaryViewHolder;
import app.feemanagement.payments.details.StudentPaymentDetailsMvpPresenter;
import app.feemanagement.payments.details.StudentPaymentDetailsMvpView;
import app.util.AppConstants;
import co.thor.nzuas.R;
import co.valmera.app.data.model.base.StudentBaseModel;
import co.valmera.app.data.model.payments.studentpayments.StudentSummary;
import co.valmera.app.data.model.payments.transactions.FeeTransaction;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.tutor.feemanagement.FeeTransactionsAdapter;

/**
 * One student's fees (the extra PARAM_STUDENT; CARETAKER_TUTOR_ID for a tutor whose fees the user
 * takes care of): the summary and the upcoming, unpaid or paid instalments, with reminders for the
 * ones not paid.
 */
public class StudentPaymentDetailsActivity extends BaseActivity implements StudentPaymentDetailsMvpView, FeeTransactionsAdapter.Listener {

    public static final String PARAM_STUDENT = "param_student";
    public static final String CARETAKER_TUTOR_ID = "CARETAKER_TUTOR_ID";
    /**
     * Kept in the same order as the tabs added in onCreate: position 0 is UPCOMING, 1 is UNPAID
     * and 2 is PAID, so TYPES[tab.getPosition()] is always the report for the tab shown.
     */
    private static final AppConstants.FeeReportType[] TYPES = {AppConstants.FeeReportType.UPCOMING,
            AppConstants.FeeReportType.UNPAID, AppConstants.FeeReportType.PAID};

    public StudentPaymentDetailsMvpPresenter<StudentPaymentDetailsMvpView> presenter;

    public TabLayout tabLayout;
    public RecyclerView transactionsList;
    public TextView emptyText;
    public int tutorId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_payment_details);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        // -1 when the intent carries no caretaker tutor; it is passed on to the presenter
        // unchanged.
        tutorId = getIntent().getIntExtra(CARETAKER_TUTOR_ID, -1);
        StudentBaseModel student = (StudentBaseModel) getIntent().getSerializableExtra(PARAM_STUDENT);
        presenter.setStudent(student);
        ((TextView) findViewById(R.id.tv_name)).setText(student.getName());
        emptyText = findViewById(R.id.tv_empty);
        transactionsList = findViewById(R.id.rv_transactions);
        transactionsList.setLayoutManager(new LinearLayoutManager(this));
        tabLayout = findViewById(R.id.fee_tabs);
        for (int tab : new int[]{R.string.fee_tab_upcoming, R.string.fee_tab_unpaid, R.string.fee_tab_paid}) {
            // Added with false so that no tab is selected yet; otherwise the first tab would be
            // selected before the listener exists, and the later select() would only reach
            // onTabReselected, which fetches nothing.
            tabLayout.addTab(tabLayout.newTab().setText(tab), false);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each tab change fetches again, so a list is never cached across tabs.
                presenter.fetchTransactions(TYPES[tab.getPosition()].getValue(), tutorId);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The summary is fetched once. The instalments follow from selecting tab 0 below, which
        // runs onTabSelected and fetches UPCOMING.
        presenter.fetchSummary(tutorId);
        tabLayout.getTabAt(0).select();
    }

    /** The selected tab's instalments, read from the presenter; the paid ones without a reminder. */
    @Override
    public void showTransactions() {
        // Position 2 is the Paid tab (see TYPES).
        boolean paid = tabLayout.getSelectedTabPosition() == 2;
        // 0 gives the adapter no action text, so paid rows get no reminder button.
        FeeTransactionsAdapter adapter = new FeeTransactionsAdapter(paid ? 0 : R.string.send_reminder, this);
        adapter.addAll(presenter.getTransactions());
        transactionsList.setAdapter(adapter);
        // A new adapter replaces the old one on every call, so rows from the previous tab never
        // linger.
        emptyText.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showSummary(StudentSummary summary) {
        // A fresh holder is bound over the summary layout on each call; it keeps no reference to
        // the activity.
        new PaymentSummaryViewHolder(findViewById(R.id.layout_summary)).bindSummary(summary);
    }

    /** Reminds the student of this instalment. */
    @Override
    public void onTransactionAction(FeeTransaction transaction) {
        presenter.sendReminder(transaction, tutorId);
    }

    @Override
    protected void onDestroy() {
        // Detached before the activity is torn down, so a late presenter callback finds no view.
        presenter.onDetach();
        super.onDestroy();
    }
}
