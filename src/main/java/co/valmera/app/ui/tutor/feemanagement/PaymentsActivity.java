/*
 * Hosts the fee tabs and the choice of whose fees are shown. The presenter holds that choice
 * through setTutorType, with -1 for the user's own fees, and loads the tutors for the spinner.
 * Each tab selection, tutor pick or return from the fee record screen builds a new fragment for
 * the selected tab and puts it in the content area. The opening tab comes from an optional intent
 * extra.
 */
package co.valmera.app.ui.tutor.feemanagement;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import app.tutor.payments.CaretakerTutorsMvpPresenter;
import app.tutor.payments.CaretakerTutorsMvpView;
import co.thor.nzuas.R;
import co.valmera.app.data.model.caretaker.GetTutorsModel;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.tutor.feemanagement.feerecord.FeeRecordActivity;
import co.valmera.app.ui.tutor.feemanagement.paid.PaidFragment;
import co.valmera.app.ui.tutor.feemanagement.settings.PaymentSettingsActivity;
import co.valmera.app.ui.tutor.feemanagement.students.list.PaymentStudentsFragment;
import co.valmera.app.ui.tutor.feemanagement.unpaid.UnpaidFragment;
import co.valmera.app.ui.tutor.feemanagement.upcoming.UpcomingFragment;

/**
 * Fee management: the upcoming, unpaid and paid fees and the students with fees, in tabs. A fee
 * caretaker picks whose fees to manage (their own or a tutor's they take care of).
 */
public class PaymentsActivity extends BaseActivity implements CaretakerTutorsMvpView {

    /**
     * Request code for the fee record screen; any result for it rebuilds the current tab.
     */
    public static final int REQUEST_FEE_RECORD = 991;
    /** Intent extra (a deeplink's): the tab to open, UPCOMING, UNPAID, PAID or STUDENTS. */
    public static final String EXTRA_TAB_NAME = "EXTRA_TAB_NAME";
    /**
     * Tab names in tab order; the extra is matched against them ignoring case.
     */
    private static final String[] TAB_NAMES = {"UPCOMING", "UNPAID", "PAID", "STUDENTS"};

    public CaretakerTutorsMvpPresenter<CaretakerTutorsMvpView> presenter;

    public TabLayout tabLayout;
    public Spinner tutorsSpinner;
    private final List<GetTutorsModel.Tutor> tutors = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fee_payments);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        tutorsSpinner = findViewById(R.id.sp_tutors);
        tabLayout = findViewById(R.id.fee_tabs);
        for (int tab : new int[]{R.string.fee_tab_upcoming, R.string.fee_tab_unpaid, R.string.fee_tab_paid, R.string.fee_tab_students}) {
            // Tabs are added unselected, so no tab is shown before the listener exists.
            tabLayout.addTab(tabLayout.newTab().setText(tab), false);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        findViewById(R.id.b_settings).setOnClickListener(v -> startActivity(new Intent(this, PaymentSettingsActivity.class)));
        findViewById(R.id.b_add_record).setOnClickListener(v ->
                startActivityForResult(new Intent(this, FeeRecordActivity.class), REQUEST_FEE_RECORD));
        // Set before the first tab is shown, so the screen starts with the user's own fees.
        presenter.setTutorType(-1);
        int tab = 0;
        for (int i = 0; i < TAB_NAMES.length; i++) {
            // A missing or unknown name matches nothing and leaves the first tab, while "paid"
            // opens tab 2.
            if (TAB_NAMES[i].equalsIgnoreCase(getIntent().getStringExtra(EXTRA_TAB_NAME))) tab = i;
        }
        // Selecting after the listener is attached makes onTabSelected show the opening tab.
        tabLayout.getTabAt(tab).select();
        presenter.loadTutors();
    }

    /** Shows the tab at this position: upcoming, unpaid, paid or the students with fees. */
    public void showTab(int position) {
        Fragment fragment;
        // Positions follow the tab order; 0 and any position not listed get the upcoming fees.
        switch (position) {
            case 1:
                fragment = new UnpaidFragment();
                break;
            case 2:
                fragment = new PaidFragment();
                break;
            case 3:
                fragment = new PaymentStudentsFragment();
                break;
            default:
                fragment = new UpcomingFragment();
        }
        // Each call builds a new fragment, so the tab loads afresh; the commit runs at once and is
        // allowed even after state is saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.fee_tab_content, fragment).commitNowAllowingStateLoss();
    }

    /** The tutors the user takes care of: picking one manages that tutor's fees. */
    @Override
    public void showTutors(GetTutorsModel data) {
        tutors.clear();
        tutors.addAll(data.getTutors());
        // With no tutors, the spinner is not made visible and gets no listener.
        if (tutors.isEmpty()) return;
        List<String> names = new ArrayList<>();
        names.add(getString(R.string.my_fees));
        for (GetTutorsModel.Tutor tutor : tutors) names.add(tutor.getName());
        tutorsSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, names));
        // Position 0 is the user's own fees, so tutor i is at position i+1; the selection is set
        // before the listener is attached.
        tutorsSpinner.setSelection(0, false);
        tutorsSpinner.setVisibility(View.VISIBLE);
        tutorsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectTutor(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /** Manages the fees of the tutor at this position of the list (0: the user's own). */
    public void selectTutor(int position) {
        // Position 1 sets the first tutor's id, and position 0 sets -1.
        presenter.setTutorType(position == 0 ? -1 : tutors.get(position - 1).getTutorId());
        // Rebuilds the current tab so it loads for the tutor just picked.
        showTab(tabLayout.getSelectedTabPosition());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_FEE_RECORD) showTab(tabLayout.getSelectedTabPosition());
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }
}
