/*
 * Tutor dashboard tab. The presenter is injected and attached in onAttach, so it is ready when the
 * views are built. initViews fills the name, status and picture at once from what the presenter
 * already holds. It then asks for the counts, which come back later through showDashboard.
 */
package co.valmera.app.ui.tutor.home.dashboard;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.tutor.dashboard.DashboardPresenter;
import app.tutor.dashboard.DashboardView;
import app.ui.base.BaseFragment;
import app.util.ViewUtils;
import co.thor.nzuas.R;
import co.valmera.app.data.model.tutordashboard.TutorDashboardModel;

/** The tutor home's dashboard tab: the tutor's name, picture and status, and the dashboard's counts. */
public class DashboardFragment extends BaseFragment implements DashboardView {
    public DashboardPresenter<DashboardView> presenter;

    public TextView nameView;
    public TextView statusView;
    public TextView batchesView;
    public TextView studentsView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection happens at attach time, ahead of onCreateView and initViews, which read from
        // the presenter right away.
        getComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dashboard, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The views are built only once the layout is inflated.
        initViews(view);
    }

    @Override
    public void initViews(View view) {
        nameView = view.findViewById(R.id.dashboard_tutor_name);
        statusView = view.findViewById(R.id.dashboard_status);
        batchesView = view.findViewById(R.id.dashboard_batches);
        studentsView = view.findViewById(R.id.dashboard_students);
        ImageView avatarView = view.findViewById(R.id.dashboard_avatar);
        nameView.setText(presenter.getTutorName());
        // The status shows one of two fixed strings, chosen by whether the presenter reports the
        // tutor as active.
        statusView.setText(presenter.isActive() ? R.string.dashboard_active : R.string.dashboard_inactive);
        // The placeholder drawable is passed as the fallback for the avatar image.
        ViewUtils.loadImageWithFallback(avatarView, presenter.getAvatarUrl(),
                getResources().getDrawable(R.drawable.ic_image_placeholder, null));
        // The counts are fetched last; until they arrive, the count views keep the layout's text.
        presenter.fetchDashboard();
    }

    @Override
    public void showDashboard(TutorDashboardModel tutorDashboardModel) {
        TutorDashboardModel.Data data = tutorDashboardModel.getData();
        // A response without data leaves the counts as they were.
        if (data == null) return;
        batchesView.setText(getString(R.string.dashboard_batches, data.getBatches()));
        studentsView.setText(getString(R.string.dashboard_students, data.getStudents()));
    }
}
