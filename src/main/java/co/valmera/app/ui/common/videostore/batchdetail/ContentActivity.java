/*
 * Course overview and purchase screen. onCreate reads the course id and an optional price, then
 * asks the presenter for the overview, which comes back through showOverview. showOverview fills
 * in the name, description, price and purchased state, and builds the state list, preselecting the
 * given state when it has a key. Buy needs a loaded overview and a chosen state; it runs a
 * checkout for amount() and, on getting a transaction id, asks the presenter to record the
 * purchase. onPurchaseSuccess then reloads the overview.
 */
package co.valmera.app.ui.common.videostore.batchdetail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.course.overview.StateAdapter;
import app.ui.content.batch.OverviewMvpPresenter;
import app.ui.content.batch.OverviewView;
import app.util.AppConstants;
import co.thor.nzuas.R;
import co.valmera.app.data.model.videostore.overview.GetOverviewModel;
import co.valmera.app.ui.base.BaseActivity;
import stubs.payment.PaymentGateway;

/**
 * An online course's overview (opened by the CONTENT_DETAILS deeplink): the course, its price, and
 * buying it in a state (the saved default state is chosen first). Extras: PARAM_COURSE_ID,
 * PARAM_FOLDER_ID, PARAM_AMOUNT (the price to pay in whole rupees; -1 takes the course's price).
 */
public class ContentActivity extends BaseActivity implements OverviewView, StateAdapter.StateSelectListener {
    public static final String PARAM_COURSE_ID = "PARAM_COURSE_ID";
    public static final String PARAM_FOLDER_ID = "PARAM_FOLDER_ID";
    public static final String PARAM_AMOUNT = "PARAM_AMOUNT";

    public OverviewMvpPresenter<OverviewView> presenter;

    private int courseId;
    /**
     * Read as an int extra and widened to long; -1 when absent.
     */
    private long givenAmount;
    /**
     * Null until showOverview first receives a non-null overview.
     */
    private GetOverviewModel.OverViewModel overview;
    /**
     * Set from the presenter's state when that state has a key, or by a tap in the state list.
     */
    private GetOverviewModel.States selectedState;
    private TextView tvName;
    private TextView tvDescription;
    private TextView tvPrice;
    private TextView tvPurchased;
    private View buyLayout;
    private CheckBox cbDefaultState;
    private RecyclerView statesView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_overview);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        courseId = getIntent().getIntExtra(PARAM_COURSE_ID, 0);
        givenAmount = getIntent().getIntExtra(PARAM_AMOUNT, -1);
        tvName = findViewById(R.id.tv_course_name);
        tvDescription = findViewById(R.id.tv_course_description);
        tvPrice = findViewById(R.id.tv_price);
        tvPurchased = findViewById(R.id.tv_purchased);
        buyLayout = findViewById(R.id.ll_buy);
        cbDefaultState = findViewById(R.id.cb_default_state);
        statesView = findViewById(R.id.rv_states);
        statesView.setLayoutManager(new LinearLayoutManager(this));
        ((Button) findViewById(R.id.btn_buy)).setOnClickListener(v -> buy());
        presenter.fetchOverview(courseId, false);
    }

    private long amount() {
        // A given amount of 0 or less falls back to price minus discount, rounded: a price of
        // 999.5 with a discount of 100 gives 900. That fallback reads overview, so overview must
        // be loaded first.
        return givenAmount > 0 ? givenAmount : Math.round(overview.getPrice() - overview.getDiscount());
    }

    private void buy() {
        // Ignores taps until an overview has loaded, which also keeps amount() from reading a null
        // overview.
        if (overview == null) return;
        // An empty state name counts as no choice.
        if (selectedState == null || TextUtils.isEmpty(selectedState.getName())) {
            showMessage(getString(R.string.choose_state), false);
            return;
        }
        // A null transaction id means the checkout did not complete, and nothing is sent to the
        // presenter.
        String transactionId = PaymentGateway.checkout(amount(), overview.getName());
        if (transactionId == null) {
            showMessage(getString(R.string.payment_not_completed), false);
            return;
        }
        // amount() is computed again here and gives the same value passed to checkout, since
        // neither of its inputs has changed.
        presenter.purchaseCourse(courseId, transactionId, amount(), cbDefaultState.isChecked(),
                selectedState.getName(), selectedState.getKey());
    }

    @Override
    public void showOverview(GetOverviewModel.OverViewModel overview, GetOverviewModel.States state) {
        // A null overview leaves both the screen and the stored overview as they were.
        if (overview == null) return;
        this.overview = overview;
        tvName.setText(overview.getName());
        tvDescription.setText(overview.getCourseDescription());
        tvPrice.setText(getString(R.string.rupee_symbol) + " " + amount());
        // A purchased course shows only the purchased label; otherwise only the buy layout shows.
        boolean purchased = overview.getIsPurchased() == AppConstants.YesNoFlag.YES.getValue();
        tvPurchased.setVisibility(purchased ? View.VISIBLE : View.GONE);
        buyLayout.setVisibility(purchased ? View.GONE : View.VISIBLE);
        // A null state becomes a new States, so the adapter always gets an object. A state without
        // a key leaves selectedState null, so buy asks the user to choose one.
        GetOverviewModel.States shown = state == null ? new GetOverviewModel.States() : state;
        selectedState = TextUtils.isEmpty(shown.getKey()) ? null : shown;
        ArrayList<GetOverviewModel.States> states = overview.getStates() == null ? new ArrayList<>() : overview.getStates();
        statesView.setAdapter(new StateAdapter(new ArrayList<>(states), states, shown, this));
    }

    @Override
    public void onPurchaseSuccess() {
        showMessage(getString(R.string.course_purchased), true);
        // Fetches the overview again so that showOverview can reflect the purchase.
        presenter.fetchOverview(courseId, false);
    }

    @Override
    public void onStateSelected(GetOverviewModel.States state) {
        selectedState = state;
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }
}
