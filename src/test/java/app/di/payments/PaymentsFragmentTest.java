package app.di.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.checkUser.CheckUserPresenter;
import app.checkUser.CheckUserPresenterTest;
import app.checkUser.RecordingView;
import co.thor.nzuas.R;
import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.payments.transactions.FeeTransaction;
import co.valmera.app.data.model.studentprofile.MetaData;
import co.valmera.app.data.model.studentprofile.Tab;
import co.valmera.app.ui.parent.home.ParentHomeActivity;
import co.valmera.app.ui.student.payfee.PayFeeActivity;
import co.valmera.app.ui.tutor.home.HomeActivity;
import io.reactivex.disposables.CompositeDisposable;
import stubs.backend.BackendStandIn;

/** The profile's payments tab (the parent home's Fees tab) with the backend stand-in on this machine. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class PaymentsFragmentTest {

    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendStandIn();
        backend.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Before
    public void setUp() {
        // The property is JVM-wide, and the static flag on the application would otherwise carry
        // one test's value into the next, so both are reset before every test.
        System.setProperty("valmera.api.url", backend.url());
        ValmeraApplication.pendingHomeDeeplink = false;
    }

    /**
     * The presenter runs on the same thread, so its events are complete when loginUser returns;
     * any result other than one "loginSuccess" stops the test here.
     */
    public static void logIn(String mobile, String otp) {
        CheckUserPresenter<RecordingView> login = new CheckUserPresenter<>(
                ((ValmeraApplication) RuntimeEnvironment.getApplication()).dataManager,
                CheckUserPresenterTest.sameThread(), new CompositeDisposable());
        RecordingView view = new RecordingView();
        login.attachView(view);
        login.loginUser(mobile, otp, 0, 0, 1);
        assertEquals(Collections.singletonList("loginSuccess"), view.events);
    }

    /**
     * About 5 s at most (100 rounds of idle plus a 50 ms sleep); it never fails on a timeout, so
     * the assertions that follow report it.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** All texts under a view, joined by "|". */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // Only a TextView's own visibility is checked, so a visible text inside a GONE group is
        // still collected.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) out.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static RecyclerView rows(PaymentsFragment fragment) {
        return fragment.requireView().findViewById(R.id.rv_payements);
    }

    /**
     * Logs in as the parent, opens the parent home, selects FEES (selectTab must return true),
     * waits for the tab's fragment, then for four rows: the summary and the due, upcoming and paid
     * groups.
     */
    private static PaymentsFragment openParentFeesTab() throws InterruptedException {
        logIn("9000000003", "3333");
        ParentHomeActivity home = Robolectric.buildActivity(ParentHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ParentHomeActivity.class)).setup().get();
        waitFor(() -> home.tabLayout.getTabCount() > 0);
        assertTrue(home.selectTab("FEES"));
        waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.home_tab_content) instanceof PaymentsFragment);
        PaymentsFragment fragment = (PaymentsFragment) home.getSupportFragmentManager().findFragmentById(R.id.home_tab_content);
        waitFor(() -> rows(fragment).getChildCount() == 4);
        return fragment;
    }

    @Test
    public void parentsFeesTabShowsTheChildsInstalmentsAndPaysADueOne() throws Exception {
        PaymentsFragment fragment = openParentFeesTab();
        RecyclerView rows = rows(fragment);
        assertEquals(4, rows.getChildCount());
        // The text is also passed as the assertion message, so a failure shows what the row really
        // said. The summary adds up: 4000 paid + 4000 due + 4000 upcoming = 12000 total.
        assertTrue(texts(rows.getChildAt(0)), texts(rows.getChildAt(0)).contains("Total fee: ₹12000.00|Paid: ₹4000.00|Due: ₹4000.00|Upcoming: ₹4000.00|"));
        assertTrue(texts(rows.getChildAt(1)), texts(rows.getChildAt(1)).startsWith("2|Due Instalments|Maths 2026|₹ 4000.0|Due Date|10 Mar 2026|UNPAID|"));
        assertTrue(texts(rows.getChildAt(2)), texts(rows.getChildAt(2)).contains("Upcoming Instalments|Maths 2026|₹ 4000.0|Due Date|10 Jun 2030|UPCOMING|"));
        assertTrue(texts(rows.getChildAt(3)), texts(rows.getChildAt(3)).contains("Paid Instalments|Maths 2026|₹ 4000.0|Receipt Date|09 Jan 2026|PAID|"));

        // The parent taps the due instalment: its sheet (amount with 18% tax) offers to pay it.
        ViewGroup dueList = rows.getChildAt(1).findViewById(R.id.llInstalmentContainer);
        dueList.getChildAt(0).performClick();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        TextView amount = sheet.findViewById(R.id.tv_amount);
        // 4000 plus 18% tax: 4000 × 1.18 = 4720.00.
        assertEquals("₹4720.00", amount.getText().toString());
        // The parent gets no record-payment action, only the pay button.
        assertEquals(View.GONE, sheet.findViewById(R.id.tv_record_payment).getVisibility());
        sheet.findViewById(R.id.tv_pay_fees).performClick();

        Intent payFee = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(PayFeeActivity.class.getName(), payFee.getComponent().getClassName());
        ArrayList<FeeTransaction> transactions = payFee.getParcelableArrayListExtra("PARAM_TRANSACTIONS");
        assertEquals(802, transactions.get(0).getId());
        assertEquals(701, transactions.get(0).getUserFeeId());
    }

    @Test
    public void aTutorSeesAStudentsDueInstalmentAsTheFamilyDoes() throws Exception {
        logIn("9000000001", "1111");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        // The home's own tab first, so that it does not replace the payments tab
        waitFor(() -> home.tabLayout.getTabCount() > 0);
        // The fragment is built for MetaData(102) and the payments category, then placed with
        // commitNow so that its view exists when the wait starts.
        PaymentsFragment fragment = PaymentsFragment.Companion.newInstance(new MetaData(102), new Tab("Payments", Tab.CATEGORY_PAYMENTS));
        home.getSupportFragmentManager().beginTransaction().replace(R.id.home_tab_content, fragment).commitNow();
        waitFor(() -> rows(fragment).getChildCount() == 4);

        ViewGroup dueList = rows(fragment).getChildAt(1).findViewById(R.id.llInstalmentContainer);
        dueList.getChildAt(0).performClick();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        // No trial: the sheet names the instalment, not the student, and offers none of the tutor's actions.
        assertEquals("Maths 2026", ((TextView) sheet.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("Installment - 2", ((TextView) sheet.findViewById(R.id.tv_installment)).getText().toString());
        assertEquals(View.GONE, sheet.findViewById(R.id.tv_send_reminder).getVisibility());
        assertEquals(View.GONE, sheet.findViewById(R.id.ll_edit).getVisibility());
    }

    @Test
    public void aStudentWithoutFeeRecordsSeesTheEmptyState() throws Exception {
        logIn("9000000001", "1111");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        // The home's own tab first, so that it does not replace the payments tab
        waitFor(() -> home.tabLayout.getTabCount() > 0);
        // The saved copy is taken before clear() because both names would otherwise refer to the
        // same emptied list; finally puts the rows back even if the wait throws.
        List<JsonObject> instalments = backend.store().table("feeInstalments");
        List<JsonObject> saved = new ArrayList<>(instalments);
        instalments.clear();
        PaymentsFragment fragment = PaymentsFragment.Companion.newInstance(new MetaData(102), new Tab("Payments", Tab.CATEGORY_PAYMENTS));
        View empty;
        try {
            home.getSupportFragmentManager().beginTransaction().replace(R.id.home_tab_content, fragment).commitNow();
            // commitNow has already created the fragment's view, so the empty view can be looked
            // up before the load finishes.
            empty = fragment.requireView().findViewById(R.id.empty_view);
            waitFor(() -> empty.getVisibility() == View.VISIBLE);
        } finally {
            instalments.addAll(saved);
        }
        // The empty view is checked after the table is restored; it still shows the state from the
        // empty load.
        assertEquals(View.VISIBLE, empty.getVisibility());
        // No trial (and no verified mobile): no offer to add a record.
        assertTrue(texts(empty), texts(empty).startsWith("You don't have any transactions to show|"));
        assertFalse(texts(empty), texts(empty).contains("Add Payment Record"));
    }
}
