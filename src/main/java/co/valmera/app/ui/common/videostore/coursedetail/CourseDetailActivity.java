/*
 * Builds the course screen, then asks the presenter for the course by id. The presenter answers
 * through showCourseDetail, which caches the model and fills every view. The cached model is what
 * buy() and amount() read, so both do nothing useful until the first answer arrives. A successful
 * purchase triggers a fresh fetch, so the same showCourseDetail path redraws the screen with the
 * purchased flag set.
 */
package co.valmera.app.ui.common.videostore.coursedetail;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.di.coursedetail.CourseBatchAdapter;
import app.di.coursedetail.CourseOverviewMvpPresenter;
import app.di.coursedetail.CourseOverviewMvpView;
import app.util.AppConstants;
import app.util.ViewUtils;
import co.thor.nzuas.R;
import co.valmera.app.data.model.videostore.course.CourseDetailModel;
import co.valmera.app.ui.base.BaseActivity;
import stubs.payment.PaymentGateway;

/**
 * A store course's details: its name, description, price and batches, and a Buy button while the
 * user has not bought it. Buying goes through the payment checkout, then the purchase is sent
 * with the checkout's transaction id. Extra: PARAM_COURSE_ID.
 */
public class CourseDetailActivity extends BaseActivity implements CourseOverviewMvpView,
        CourseBatchAdapter.BatchClickListener {
    /**
     * Key for the int course id read in onCreate.
     */
    public static final String PARAM_COURSE_ID = "PARAM_COURSE_ID";

    public CourseOverviewMvpPresenter<CourseOverviewMvpView> presenter;

    /**
     * 0 when the launching intent has no PARAM_COURSE_ID extra. It is passed unchanged to
     * fetchCourseDetail and purchaseCourse.
     */
    private int courseId;
    /**
     * Null until the first showCourseDetail. buy() checks for null, but amount() does not, so
     * amount() must only run after a course has arrived.
     */
    private CourseDetailModel course;
    private TextView tvTitle;
    private TextView tvDescription;
    private TextView tvPrice;
    private TextView tvPurchased;
    private ImageView ivThumbnail;
    private Button btnBuy;
    /**
     * Created with an empty list. It is only filled from showCourseDetail.
     */
    private CourseBatchAdapter batchAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_detail);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        courseId = getIntent().getIntExtra(PARAM_COURSE_ID, 0);

        tvTitle = findViewById(R.id.tv_title);
        tvDescription = findViewById(R.id.tv_description);
        tvPrice = findViewById(R.id.tv_price);
        tvPurchased = findViewById(R.id.tv_purchased);
        ivThumbnail = findViewById(R.id.iv_thumbnail);
        btnBuy = findViewById(R.id.btn_buy);
        // Tapping Buy while the course has not loaded yet does nothing, because of the null check
        // in buy().
        btnBuy.setOnClickListener(v -> buy());
        RecyclerView batches = findViewById(R.id.rv_batches);
        batches.setLayoutManager(new LinearLayoutManager(this));
        batchAdapter = new CourseBatchAdapter(this, new ArrayList<>(), getLayoutInflater(), this);
        batches.setAdapter(batchAdapter);

        // Called last, after every view is bound, because the reply writes straight into those
        // views.
        presenter.fetchCourseDetail(courseId);
    }

    /** The price to pay: the price less the discount, in whole rupees. */
    private long amount() {
        // The price minus the discount, rounded half up. For example, a price of 499.0 with a
        // discount of 100.5 gives 398.5, which rounds to 399.
        return Math.round(course.getPrice() - course.getDiscount());
    }

    private void buy() {
        if (course == null) return;
        // A null transaction id is read as "payment not completed", and no purchase request is
        // sent.
        String transactionId = PaymentGateway.checkout(amount(), course.getName());
        if (transactionId == null) {
            showMessage(getString(R.string.payment_not_completed), false);
            return;
        }
        // The amount is recomputed with the same formula that was passed to checkout, so the
        // charge and the purchase request use one figure.
        presenter.purchaseCourse(courseId, transactionId, amount());
    }

    @Override
    public void showCourseDetail(@NonNull CourseDetailModel course) {
        this.course = course;
        tvTitle.setText(course.getName());
        tvDescription.setText(course.getCourseDescription());
        ViewUtils.loadImageWithResourceFallback(ivThumbnail, course.getThumbnail(), R.drawable.ic_default_placeholder_course);
        // Shows the discounted, rounded amount from amount(), not the raw price.
        tvPrice.setText(getString(R.string.rupee_symbol) + " " + amount());
        // Only the YES flag's value counts as purchased; any other value shows the Buy button.
        boolean purchased = course.getIsPurchased() == AppConstants.YesNoFlag.YES.getValue();
        tvPurchased.setVisibility(purchased ? View.VISIBLE : View.GONE);
        btnBuy.setVisibility(purchased ? View.GONE : View.VISIBLE);
        // The list is cleared first so that the refetch after a purchase replaces the batch rows
        // instead of appending them again. A null batch list leaves the section empty.
        batchAdapter.clearBatches();
        if (course.getBatches() != null) batchAdapter.addBatches(course.getBatches());
    }

    @Override
    public void showPurchaseSuccess() {
        showMessage(getString(R.string.course_purchased), true);
        // Refetching sends the screen back through showCourseDetail, which now hides Buy and shows
        // the purchased label.
        presenter.fetchCourseDetail(courseId);
    }

    @Override
    public void showError(@NonNull String errorMessage) {
        showMessage(errorMessage, false);
    }

    @Override
    public void onBatchClick(@NonNull CourseDetailModel.CourseDetailBatchModel batch) {
        // The first commit gives a batch row no action.
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }
}
