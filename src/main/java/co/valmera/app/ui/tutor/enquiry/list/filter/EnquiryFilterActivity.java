/*
 * Lets the user tick filter options and hands the ticked ones back to the caller. The presenter
 * loads the three lists and calls showSources, showStatuses and showTutors. Each of these replaces
 * its field and builds check boxes bound to the same NameId objects, so a tick changes that
 * object's selected flag. Apply copies the selected items of each list into the result intent and
 * finishes.
 */
package co.valmera.app.ui.tutor.enquiry.list.filter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import app.tutor.enquiry.filter.EnquiryFilterMvpPresenter;
import app.tutor.enquiry.filter.EnquiryFilterView;
import co.thor.nzuas.R;
import co.valmera.app.data.model.base.NameId;
import co.valmera.app.ui.base.BaseActivity;

/**
 * The enquiry filters: the organisation's sources, statuses and tutors, each a list of check
 * boxes; Apply hands the checked ones back to the enquiries list.
 */
public class EnquiryFilterActivity extends BaseActivity implements EnquiryFilterView {

    public static final String PARAM_SOURCES = "PARAM_SOURCES";
    public static final String PARAM_STATUSES = "PARAM_STATUSES";
    public static final String PARAM_TUTORS = "PARAM_TUTORS";

    public EnquiryFilterMvpPresenter<EnquiryFilterView> presenter;

    /**
     * These stay empty until their lists arrive, so pressing Apply before loading returns empty
     * lists.
     */
    public ArrayList<NameId> sources = new ArrayList<>();
    public ArrayList<NameId> statuses = new ArrayList<>();
    public ArrayList<NameId> tutors = new ArrayList<>();
    public TextView errorView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enquiry_filter);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        errorView = findViewById(R.id.filter_error);
        findViewById(R.id.filter_apply).setOnClickListener(v -> {
            // The enquiries list acts only on RESULT_OK with these extras; leaving by back sets no
            // result and applies no filter.
            setResult(RESULT_OK, new Intent()
                    .putParcelableArrayListExtra(PARAM_SOURCES, checked(sources))
                    .putParcelableArrayListExtra(PARAM_STATUSES, checked(statuses))
                    .putParcelableArrayListExtra(PARAM_TUTORS, checked(tutors)));
            finish();
        });
        presenter.loadAll();
    }

    /**
     * Returns a new list holding only the selected options; the options list itself is not
     * changed.
     */
    private static ArrayList<NameId> checked(ArrayList<NameId> options) {
        ArrayList<NameId> picked = new ArrayList<>();
        for (NameId option : options) if (option.isSelected()) picked.add(option);
        return picked;
    }

    private void showOptions(int containerId, ArrayList<NameId> options) {
        LinearLayout container = findViewById(containerId);
        container.removeAllViews();
        for (NameId option : options) {
            CheckBox box = new CheckBox(this);
            box.setText(option.getName());
            // The check state comes from the option, so options that are already selected show
            // ticked.
            box.setChecked(option.isSelected());
            box.setOnCheckedChangeListener((button, isChecked) -> option.setSelected(isChecked));
            container.addView(box);
        }
    }

    @Override
    public void showTutors(ArrayList<NameId> data) {
        tutors = data;
        showOptions(R.id.filter_tutors, data);
    }

    @Override
    public void showTutorsError() {
        showLoadError();
    }

    @Override
    public void showSources(ArrayList<NameId> data) {
        sources = data;
        showOptions(R.id.filter_sources, data);
    }

    @Override
    public void showSourcesError() {
        showLoadError();
    }

    @Override
    public void showStatuses(ArrayList<NameId> data) {
        statuses = data;
        showOptions(R.id.filter_statuses, data);
    }

    @Override
    public void showStatusesError() {
        showLoadError();
    }

    @Override
    public void showLoadError() {
        // One message serves all three load failures.
        errorView.setText(R.string.enquiry_filter_error);
        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) presenter.onDetach();
        super.onDestroy();
    }
}
