/*
 * Drives the overview through a presenter, which answers through the CourseView callbacks.
 * showOverview stores the model that the like, offline, live and buy handlers read, so those
 * buttons do nothing until it arrives. More-course rows ask for loads through onListLoadRequested
 * and get their courses back by row position in showCourseList. A purchase goes from checkout to
 * purchaseCourse and then to onPurchaseSuccess, which reloads the overview.
 */
package app.course.overview;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.ui.base.BaseFragment;
import app.util.AppConstants;
import app.util.ViewUtils;
import co.thor.nzuas.R;
import co.valmera.app.data.model.liveClasses.LiveSession;
import co.valmera.app.data.model.videostore.content.ContentBaseModel;
import co.valmera.app.data.model.videostore.course.CourseBaseModel;
import co.valmera.app.data.model.videostore.course.CourseListModel;
import co.valmera.app.data.model.videostore.overview.GetOverviewModel;
import co.valmera.app.ui.common.liveClasses.AgoraLiveClassesActivity;
import co.valmera.app.ui.common.videostore.coursedetail.CourseDetailActivity;
import stubs.payment.PaymentGateway;

/**
 * A course's overview tab: the course, its likes, adding it to the library, saving its preview
 * video offline, joining its live session, buying it in a chosen state, and rows of more courses
 * (each row loads its courses from its own url). Argument: PARAM_COURSE_ID.
 */
public class CourseOverviewFragment extends BaseFragment implements CourseView,
        CourseFooterAdapter.FooterActionListener, StateAdapter.StateSelectListener {
    public static final String PARAM_COURSE_ID = "PARAM_COURSE_ID";

    /**
     * Set by getComponent().inject in initViews, so it is null before then; onDestroy checks for
     * that.
     */
    public CourseContract<CourseView> presenter;

    private int courseId;
    /**
     * Null until the first showOverview; the click handlers check it before using it.
     */
    private GetOverviewModel.OverViewModel overview;
    /**
     * Null when no state is chosen; buy refuses to proceed while it is null or has an empty name.
     */
    private GetOverviewModel.States selectedState;
    private StateAdapter stateAdapter;
    private CourseFooterAdapter footerAdapter;
    private TextView tvName;
    private TextView tvDescription;
    private TextView tvLikes;
    private TextView tvPrice;
    private TextView tvPurchased;
    private ImageView ivThumbnail;
    private Button btnLike;
    private Button btnLibrary;
    private Button btnOffline;
    private Button btnLive;
    private View buyLayout;
    private CheckBox cbDefaultState;
    private RecyclerView statesView;

    public static CourseOverviewFragment newInstance(int courseId) {
        Bundle args = new Bundle();
        args.putInt(PARAM_COURSE_ID, courseId);
        CourseOverviewFragment fragment = new CourseOverviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_course_overview, container, false);
    }

    @Override
    public void initViews(View view) {
        // Injection must come first, since attachView and every later presenter call go through
        // the field it sets.
        getComponent().inject(this);
        presenter.attachView(this);
        // Without arguments the id falls back to 0, and that id is still sent to the presenter.
        courseId = getArguments() == null ? 0 : getArguments().getInt(PARAM_COURSE_ID);
        tvName = view.findViewById(R.id.tv_course_name);
        tvDescription = view.findViewById(R.id.tv_course_description);
        tvLikes = view.findViewById(R.id.tv_like_count);
        tvPrice = view.findViewById(R.id.tv_price);
        tvPurchased = view.findViewById(R.id.tv_purchased);
        ivThumbnail = view.findViewById(R.id.iv_thumbnail);
        btnLike = view.findViewById(R.id.btn_like);
        btnLibrary = view.findViewById(R.id.btn_add_to_library);
        btnOffline = view.findViewById(R.id.btn_save_offline);
        btnLive = view.findViewById(R.id.btn_live_session);
        buyLayout = view.findViewById(R.id.ll_buy);
        cbDefaultState = view.findViewById(R.id.cb_default_state);
        statesView = view.findViewById(R.id.rv_states);
        statesView.setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerView moreCourses = view.findViewById(R.id.rv_more_courses);
        moreCourses.setLayoutManager(new LinearLayoutManager(getContext()));
        footerAdapter = new CourseFooterAdapter(new ArrayList<>(), this);
        moreCourses.setAdapter(footerAdapter);

        btnLike.setOnClickListener(v -> {
            // Asks for the opposite of the current state: a liked course (1) sends 0, and anything
            // else sends 1. The shown count changes only when updateLikeStatus reports back.
            if (overview != null) presenter.likeCourse(courseId, overview.getIsLiked() == 1 ? 0 : 1);
        });
        btnLibrary.setOnClickListener(v -> presenter.addCourseToLibrary(courseId));
        btnOffline.setOnClickListener(v -> toggleOffline());
        // The live button does nothing without a loaded overview that has a session id; the
        // session arrives in showLiveSession.
        btnLive.setOnClickListener(v -> {
            if (overview != null && overview.getLiveSessionId() != null) {
                presenter.getAgoraSession(overview.getLiveSessionId(), false);
            }
        });
        view.findViewById(R.id.btn_buy).setOnClickListener(v -> buy());
        ((EditText) view.findViewById(R.id.et_search_state)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (stateAdapter != null) stateAdapter.getFilter().filter(s.toString());
            }
        });
        // Requested last, after every widget is bound, so the answer can fill them in.
        presenter.getOverview(courseId, true);
    }

    /** The price to pay: the price less the discount, in whole rupees. */
    private long amount() {
        // Precondition: overview is loaded. The difference is rounded to the nearest whole number,
        // halves going up, so a price of 500 and a discount of 100 give 400.
        return Math.round(overview.getPrice() - overview.getDiscount());
    }

    private void buy() {
        if (overview == null) return;
        // A state name is required; a null or empty name shows the choose-state message and
        // nothing is charged.
        if (selectedState == null || TextUtils.isEmpty(selectedState.getName())) {
            showMessage(getString(R.string.choose_state));
            return;
        }
        // A null transaction id means no completed payment, and the purchase is not sent.
        String transactionId = PaymentGateway.checkout(amount(), overview.getName());
        if (transactionId == null) {
            showMessage(getString(R.string.payment_not_completed));
            return;
        }
        // amount() is computed again here and matches the checkout amount, because overview does
        // not change in between. The checkbox and the selected state's name and key go with it.
        presenter.purchaseCourse(courseId, transactionId, amount(),
                cbDefaultState.isChecked(), selectedState.getName(), selectedState.getKey());
    }

    /** Saves the preview video for offline viewing, or removes it when it is saved already. */
    private void toggleOffline() {
        ContentBaseModel video = overview == null ? null : overview.getPreviewVideo();
        if (video == null) return;
        String id = String.valueOf(video.getId());
        // A status of -1 means not saved, so the video is marked 0 and saved with status 0; any
        // other status removes it.
        if (presenter.getContentStatus(id) == -1) {
            video.setStatus(0);
            presenter.saveContent(video, 0);
        } else {
            presenter.removeContent(id);
        }
        showOfflineState(video);
    }

    private void showOfflineState(ContentBaseModel video) {
        btnOffline.setVisibility(video == null ? View.GONE : View.VISIBLE);
        if (video == null) return;
        btnOffline.setText(presenter.getContentStatus(String.valueOf(video.getId())) == -1
                ? R.string.save_offline : R.string.remove_offline);
    }

    @Override
    public void showOverview(@NonNull GetOverviewModel.OverViewModel overview, @NonNull GetOverviewModel.States state) {
        // Stored before anything else because showLikes and amount() read the field.
        this.overview = overview;
        tvName.setText(overview.getName());
        tvDescription.setText(overview.getCourseDescription());
        ViewUtils.loadImageWithResourceFallback(ivThumbnail, overview.getThumbnail(), R.drawable.ic_default_placeholder_course);
        showLikes();
        btnLibrary.setVisibility(overview.getInLibrary() == 1 ? View.GONE : View.VISIBLE);
        btnLive.setVisibility(overview.getLiveSessionId() == null ? View.GONE : View.VISIBLE);
        showOfflineState(overview.getPreviewVideo());
        // Purchased only when the flag equals the YES value; a purchased course shows the label
        // and hides the buy section.
        boolean purchased = overview.getIsPurchased() == AppConstants.YesNoFlag.YES.getValue();
        tvPurchased.setVisibility(purchased ? View.VISIBLE : View.GONE);
        buyLayout.setVisibility(purchased ? View.GONE : View.VISIBLE);
        tvPrice.setText(getString(R.string.rupee_symbol) + " " + amount());
        ArrayList<GetOverviewModel.States> states = overview.getStates() == null ? new ArrayList<>() : overview.getStates();
        // The given state counts as chosen only when its key is non-empty; otherwise the user must
        // pick one before buying.
        selectedState = TextUtils.isEmpty(state.getKey()) ? null : state;
        stateAdapter = new StateAdapter(new ArrayList<>(states), states, state, this);
        statesView.setAdapter(stateAdapter);
        // Footers are copied into a new list, and a missing list passes an empty one.
        footerAdapter.replaceCourseFooters(overview.getCourseFooters() == null ? new ArrayList<>() : new ArrayList<>(overview.getCourseFooters()));
    }

    private void showLikes() {
        tvLikes.setText(String.valueOf(overview.getLikeCount()));
        btnLike.setText(overview.getIsLiked() == 1 ? R.string.unlike : R.string.like);
    }

    @Override
    public void showMessage(@NonNull String msg) {
        showMessage(msg, false);
    }

    @Override
    public void showCourseList(int position, CourseListModel.CourseList courseList) {
        if (courseList != null) footerAdapter.updateCourseList(position, courseList);
    }

    @Override
    public void updateLikeStatus(int status) {
        // Ignored without an overview or when the state has not changed, so a repeated report
        // cannot count twice.
        if (overview == null || overview.getIsLiked() == status) return;
        // For example, with 10 likes, not liked, and status 1, the count becomes 11 and the button
        // reads unlike.
        overview.setLikeCount(overview.getLikeCount() + (status == 1 ? 1 : -1));
        overview.setIsLiked(status);
        showLikes();
    }

    @Override
    public void onPurchaseSuccess() {
        showMessage(getString(R.string.course_purchased), true);
        // Reloads so the new purchased flag hides the buy section; this reload passes false where
        // the first load passed true.
        presenter.getOverview(courseId, false);
    }

    @Override
    public void showLiveSession(@NonNull LiveSession session, boolean scd) {
        startActivity(AgoraLiveClassesActivity.getInstance(getContext(), session.getTitle(), "", "", "", scd ? 1 : 0));
    }

    @Override
    public void onAddedToLibrary() {
        overview.setInLibrary(1);
        btnLibrary.setVisibility(View.GONE);
        showMessage(getString(R.string.added_to_library), true);
    }

    @Override
    public void onCourseClicked(@NonNull CourseBaseModel course) {
        startActivity(new Intent(getContext(), CourseDetailActivity.class)
                .putExtra(CourseDetailActivity.PARAM_COURSE_ID, course.getId()));
    }

    @Override
    public void onListLoadRequested(int position, @NonNull String url) {
        // The row's position travels with the request so the result can land in the same row
        // through showCourseList.
        presenter.fetchCourseList(position, url);
    }

    @Override
    public void onStateSelected(@NonNull GetOverviewModel.States state) {
        selectedState = state;
    }

    @Override
    public void onDestroy() {
        // Detaches only when injection happened; presenter stays null if initViews never ran.
        if (presenter != null) presenter.onDetach();
        super.onDestroy();
    }
}
