/*
 * Hosts the day and time picker screen. newInstance stores the incoming days under "param_days",
 * initViews reads them back and hands them to an editable DaysAdapter, and onDoneClicked checks
 * the edited list before passing it to the host activity. The host must implement
 * OnFragmentInteractionListener; the listener is captured in onAttach and dropped in onDetach.
 * onCreateView binds the views, injects dependencies and attaches the presenter before it returns
 * the view.
 */
package co.valmera.app.ui.tutor.createbatch.welmevan;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import co.valmera.app.data.model.days.Day;
import app.ui.base.BaseFragment;
import co.valmera.app.utils.TimeUtils;
import co.thor.nzuas.R;

import java.util.ArrayList;

import javax.inject.Inject;

import welmevan.WelmeVanPresenter;
import welmevan.WelmeVanView;

public class WelmeVanFragment extends BaseFragment implements WelmeVanView {
    public static final String TAG = WelmeVanFragment.class.getSimpleName();

    public OnFragmentInteractionListener listener;

    @Inject
    public WelmeVanPresenter<WelmeVanView> presenter;

    public RecyclerView rv_days;

    public Button b_done;

    public DaysAdapter daysAdapter;

    public interface OnFragmentInteractionListener {
        void onTimingsSelected(ArrayList<Day> days);
    }

    public static WelmeVanFragment newInstance(ArrayList<Day> days) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("param_days", days);
        WelmeVanFragment fragment = new WelmeVanFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    // Validates selected days for invalid time range selected
    public final boolean areTimingsValid(ArrayList<Day> selectedDays) {
        for (Day day : selectedDays) {
            if (day.isSelected()) {
                if (day.getDayStartTime().equals(day.getDayEndTime()) ||
                        TimeUtils.parseTime(day.getDayEndTime()).before(TimeUtils.parseTime(day.getDayStartTime()))) {
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    public void initViews(View view) {
        // Expects the Bundle built by newInstance, and uses rv_days, so the views must already be
        // bound.
        ArrayList<Day> days = getArguments().getParcelableArrayList("param_days");

        rv_days.setHasFixedSize(true);
        rv_days.setLayoutManager(new LinearLayoutManager(getActivity()));
        daysAdapter = new DaysAdapter(this, days, true);
        rv_days.setAdapter(daysAdapter);
    }

    public final void initFragment(View view) {
        // Binding comes first so the view fields exist, and injection must come before attachView
        // because presenter is null until it is injected.
        setUnbinder(ButterKnife.bind(this, view));
        getComponent().inject(this);

        presenter.attachView(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A host that does not implement the listener makes attach fail with a RuntimeException
        // naming that host.
        if (context instanceof OnFragmentInteractionListener)
            listener = ((WelmeVanFragment.OnFragmentInteractionListener) context);
        else { throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_batch_timings, container, false);
        initFragment(view);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    public void onDoneClicked() {
        // Checks run in order. With fewer than one selected day a prompt is shown; with invalid
        // timings the batch_time_invalid string is shown. Only a list passing both reaches the
        // listener, and it is the same list the adapter edited.
        int selectedDays = Day.getSelectedDaysCount(daysAdapter.getDays());
        if (selectedDays < 1) {
            showMessage("Select atleast one day for Class");
        } else if (areTimingsValid(daysAdapter.getDays())) {
            listener.onTimingsSelected(daysAdapter.getDays());
        } else {
            showMessage(getString(R.string.batch_time_invalid));
        }
    }

    /** The message in the host screen's toast. */
    public void showMessage(String message) {
        showMessage(message, false);
    }
}
