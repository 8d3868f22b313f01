/*
 * Edits a batch's info before handing it on, both for a new batch and for an update. The injected
 * presenter holds all form state (the batch, code availability, courses, subjects, the chosen
 * course and subject, and the start date), so the fragment only draws that state and writes the
 * user's choices back. This is what lets the form survive a trip to the back stack. Courses and
 * subjects are radio buttons built by fill, and choosing a course loads its subjects. An existing
 * batch's course and subject are chosen by simulated clicks once the lists arrive. Items added
 * through SelectActivity come back in onActivityResult and are appended and chosen the same way.
 */
package co.valmera.app.ui.tutor.createbatch.batchinfo;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import app.ui.base.BaseFragment;
import app.ui.createbatch.batchinfo.BatchInfoPresenterContract;
import app.ui.createbatch.batchinfo.BatchInfoView;
import co.thor.nzuas.R;
import co.valmera.app.data.model.base.BatchBaseModel;
import co.valmera.app.data.model.base.NameId;
import co.valmera.app.ui.tutor.createbatch.selectitem.SelectActivity;

/**
 * A batch's info, the first step of creating a batch and the info of an updated one: name, code
 * (checked free with the server), course and subject (the tutor's, loaded by the presenter; a new
 * one added through SelectActivity) and start date. Next hands the batch to the host screen.
 */
public class BatchInfoFragment extends BaseFragment implements BatchInfoView {

    public static final String TAG = BatchInfoFragment.class.getSimpleName();
    /**
     * onActivityResult tells the two adds apart by these request codes, since both return their
     * item in the same extra.
     */
    public static final int REQUEST_ADD_COURSE = 301;
    public static final int REQUEST_ADD_SUBJECT = 302;
    /** The courses' category: the tutor's courses of every category. */
    public static final NameId ALL_CATEGORIES = new NameId(0, "");

    public BatchInfoPresenterContract<BatchInfoView> presenter;
    public OnFragmentInteractionListener listener;

    public EditText etBatchName;
    public EditText etBatchCode;
    public TextView tvBatchCodeState;
    public RadioGroup rgCourses;
    public RadioGroup rgSubjects;
    public TextView tvStartDate;
    /** The code of the batch being updated: it is its own, so free. */
    public String ownCode;

    /** The host screen takes the batch's info. */
    public interface OnFragmentInteractionListener {
        void onBatchInfoSelected(BatchBaseModel batch);
    }

    /** The form for a new batch (batch null) or filled with an existing batch's info. */
    public static BatchInfoFragment newInstance(BatchBaseModel batch) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("param_batch", batch);
        BatchInfoFragment fragment = new BatchInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement the listener; otherwise this cast throws when the
        // fragment attaches.
        listener = (OnFragmentInteractionListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_batch_info, container, false);
        etBatchName = view.findViewById(R.id.et_batch_name);
        etBatchCode = view.findViewById(R.id.et_batch_code);
        tvBatchCodeState = view.findViewById(R.id.tv_batch_code_state);
        rgCourses = view.findViewById(R.id.rg_courses);
        rgSubjects = view.findViewById(R.id.rg_subjects);
        tvStartDate = view.findViewById(R.id.tv_start_date);
        // The presenter keeps the form's state while the fragment waits on the back stack.
        if (presenter == null) {
            getComponent().inject(this);
            presenter.attachView(this);
        }
        return view;
    }

    @Override
    public void initViews(View view) {
        BatchBaseModel batch = getArguments().getParcelable("param_batch");
        // This runs only the first time. A presenter that already holds a batch keeps the tutor's
        // edits instead of resetting them from the arguments.
        if (presenter.getBatch() == null) {
            presenter.setBatch(batch != null ? batch : new BatchBaseModel());
            if (batch != null) {
                ownCode = batch.getBatchCode();
                // An existing batch starts with its code counted as free, so Next works without a
                // check unless the code is edited.
                presenter.setBatchCodeAvailable(true);
                etBatchName.setText(batch.getName());
                // The code is set before the watcher below is added, so filling the form does not
                // reset the availability just granted.
                etBatchCode.setText(batch.getBatchCode());
                presenter.setStartDate(parseStartDate(batch.getCreatedDate()));
            }
        }
        showStartDate();
        etBatchCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit needs a fresh check, except text equal to the batch's own code ignoring
                // case. For example, with own code ABC1, typing abc1 keeps it free but ABC2 does
                // not. For a new batch ownCode is null, so every edit marks the code unchecked.
                presenter.setBatchCodeAvailable(s.toString().equalsIgnoreCase(ownCode));
                // Clears the last check's verdict, which no longer applies to the edited code.
                tvBatchCodeState.setText("");
            }
        });
        view.findViewById(R.id.b_check_code).setOnClickListener(v -> onCheckCodeClicked());
        view.findViewById(R.id.tv_add_course).setOnClickListener(v -> startActivityForResult(
                SelectActivity.getIntent(getActivity(), SelectActivity.TYPE_COURSE, ALL_CATEGORIES.getId()), REQUEST_ADD_COURSE));
        view.findViewById(R.id.tv_add_subject).setOnClickListener(v -> onAddSubjectClicked());
        tvStartDate.setOnClickListener(v -> onStartDateClicked());
        ((Button) view.findViewById(R.id.b_next)).setOnClickListener(v -> onNextClicked());
        // Courses load once per presenter. When the fragment returns from the back stack, the
        // lists the presenter already holds are redrawn instead.
        if (presenter.getCourses() == null) {
            presenter.loadCourses(ALL_CATEGORIES, true);
        } else {
            showCourses();
            if (presenter.getSubjects() != null) showSubjects();
        }
    }

    public void onCheckCodeClicked() {
        String code = etBatchCode.getText().toString().trim();
        // An empty code is reported here and never sent to the server.
        if (TextUtils.isEmpty(code)) {
            showMessage(getString(R.string.batch_code_required), false);
        } else {
            presenter.checkBatchCode(code);
        }
    }

    public void onAddSubjectClicked() {
        // A subject is added under the chosen course, whose id goes to SelectActivity as the
        // parent, so a course must be chosen first.
        if (presenter.getSelectedCategory() == null) {
            showMessage(getString(R.string.batch_subject_required), false);
            return;
        }
        startActivityForResult(SelectActivity.getIntent(getActivity(), SelectActivity.TYPE_SUBJECT,
                presenter.getSelectedCategory().getId()), REQUEST_ADD_SUBJECT);
    }

    public void onStartDateClicked() {
        Calendar start = presenter.getStartDate();
        new DatePickerDialog(requireContext(), (picker, year, month, day) -> {
            // The calendar starts from now, so only the date is replaced and the time of day stays
            // the current one. DatePickerDialog and Calendar both count months from 0, so month
            // passes through unchanged.
            Calendar picked = Calendar.getInstance();
            picked.set(year, month, day);
            presenter.setStartDate(picked);
            showStartDate();
        }, start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH)).show();
    }

    /** Checks the form and hands the batch on: name, a free code, a subject. */
    public void onNextClicked() {
        String name = etBatchName.getText().toString().trim();
        String code = etBatchCode.getText().toString().trim();
        // The checks run in this order and only the first failure is shown; for example, a blank
        // name hides a code that was never checked.
        if (!presenter.isValidInput(name)) {
            showMessage(getString(R.string.batch_name_required), false);
        } else if (!presenter.isValidInput(code)) {
            showMessage(getString(R.string.batch_code_required), false);
        } else if (!presenter.isBatchCodeAvailable()) {
            showMessage(getString(R.string.batch_code_unchecked), false);
        } else if (presenter.getSelectedSubject() == null) {
            showMessage(getString(R.string.batch_subject_required), false);
        } else {
            // The presenter's batch is filled in place, so an existing batch keeps whatever else
            // it already carried.
            BatchBaseModel batch = presenter.getBatch();
            batch.setName(name);
            batch.setBatchCode(code);
            batch.setSubject(presenter.getSelectedSubject().getId(), presenter.getSelectedSubject().getName(),
                    presenter.getSelectedCategory().getName());
            // The start date's own day, written in the app's GMT pattern that the presenters read.
            SimpleDateFormat format = new SimpleDateFormat(getString(R.string.date_format_Z_gmt), Locale.ENGLISH);
            format.setTimeZone(presenter.getStartDate().getTimeZone());
            batch.setCreatedDate(format.format(presenter.getStartDate().getTime()));
            listener.onBatchInfoSelected(batch);
        }
    }

    @Override
    public void updateBatchCodeState(boolean enable, boolean showMessage) {
        // The code counts as available only when both flags are false. Tracing the calls: (false,
        // false) shows available and unblocks Next. (true, true) shows taken, and (false, true)
        // shows unchecked; both leave Next blocked.
        presenter.setBatchCodeAvailable(!enable && !showMessage);
        tvBatchCodeState.setText(!showMessage ? R.string.batch_code_available
                : enable ? R.string.batch_code_taken : R.string.batch_code_unchecked);
    }

    @Override
    public void showCourses() {
        fill(rgCourses, presenter.getCourses(), presenter.getSelectedCategory(), course -> {
            // Clicking the course that is already chosen does nothing, so its chosen subject and
            // loaded subjects survive.
            if (!course.equals(presenter.getSelectedCategory())) {
                presenter.setSelectedCategory(course);
                presenter.setSelectedSubject(null);
                // Drops the old course's subjects and their buttons before the new ones arrive, so
                // a subject from the old course cannot be picked in the meantime.
                presenter.setSubjects(null);
                rgSubjects.removeAllViews();
                presenter.loadSubjects(course, true);
            }
        });
        // An updated batch's course is known by its name.
        BatchBaseModel batch = presenter.getBatch();
        // This runs only while no course is chosen, so a redraw never overrides the tutor's own
        // choice.
        if (presenter.getSelectedCategory() == null && batch != null && batch.getCourseName() != null) {
            for (NameId course : presenter.getCourses()) {
                if (batch.getCourseName().equals(course.getName())) {
                    // performClick checks the button and runs its listener, which also loads that
                    // course's subjects.
                    rgCourses.findViewWithTag(course).performClick();
                }
            }
        }
    }

    @Override
    public void showSubjects() {
        fill(rgSubjects, presenter.getSubjects(), presenter.getSelectedSubject(), presenter::setSelectedSubject);
        BatchBaseModel batch = presenter.getBatch();
        // An existing batch's subject is matched by id, unlike its course, which is matched by
        // name.
        if (presenter.getSelectedSubject() == null && batch != null) {
            for (NameId subject : presenter.getSubjects()) {
                if (subject.getId() == batch.getSubjectId()) rgSubjects.findViewWithTag(subject).performClick();
            }
        }
    }

    @Override
    public void showSubjectsError() {
        showMessage(getString(R.string.batch_subjects_error), false);
    }

    @Override
    public void showCoursesError() {
        showMessage(getString(R.string.batch_courses_error), false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled add, or one with no data, changes nothing.
        if (resultCode != Activity.RESULT_OK || data == null) return;
        NameId item = data.getParcelableExtra(SelectActivity.PARAM_ITEM);
        if (requestCode == REQUEST_ADD_COURSE) {
            // The held list is extended in place when it exists; a new one is made when none has
            // loaded yet.
            ArrayList<NameId> courses = presenter.getCourses() == null ? new ArrayList<>() : presenter.getCourses();
            courses.add(item);
            presenter.setCourses(courses);
            showCourses();
            // Clicking the new course chooses it, and like any course change this clears the
            // subject and loads the new course's subjects.
            rgCourses.findViewWithTag(item).performClick();
        } else if (requestCode == REQUEST_ADD_SUBJECT) {
            ArrayList<NameId> subjects = presenter.getSubjects() == null ? new ArrayList<>() : presenter.getSubjects();
            subjects.add(item);
            presenter.setSubjects(subjects);
            showSubjects();
            // Clicking the new subject makes it the chosen one through the handler fill set up.
            rgSubjects.findViewWithTag(item).performClick();
        }
    }

    @Override
    public void onDestroy() {
        if (presenter != null) presenter.onDetach();
        super.onDestroy();
    }

    public void showStartDate() {
        // This is for display only; the value sent is formatted separately in onNextClicked.
        tvStartDate.setText(new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(presenter.getStartDate().getTime()));
    }

    /** An existing batch's start ("yyyy-MM-dd" from the lists, or the app's GMT pattern); today when unreadable. */
    public Calendar parseStartDate(String date) {
        Calendar calendar = Calendar.getInstance();
        // The patterns are tried in order. A failed parse leaves the calendar untouched, so when
        // both fail it still holds the current time.
        for (String pattern : new String[]{getString(R.string.date_format_Z_gmt), "yyyy-MM-dd"}) {
            try {
                calendar.setTime(new SimpleDateFormat(pattern, Locale.ENGLISH).parse(date));
                return calendar;
            } catch (ParseException | NullPointerException e) {
                // the next pattern
            }
        }
        return calendar;
    }

    /** One radio button a row, the chosen one checked; a click chooses it. */
    public void fill(RadioGroup group, ArrayList<NameId> items, NameId chosen, java.util.function.Consumer<NameId> onChosen) {
        group.removeAllViews();
        // A list that has not loaded yet leaves the group empty.
        if (items == null) return;
        for (NameId item : items) {
            RadioButton button = new RadioButton(getActivity());
            // RadioGroup.check works by id, so each button needs a unique one.
            button.setId(View.generateViewId());
            button.setText(item.getName());
            // The tag lets showCourses, showSubjects and onActivityResult find a button by its
            // item through findViewWithTag.
            button.setTag(item);
            button.setOnClickListener(v -> onChosen.accept(item));
            group.addView(button);
            // chosen is compared by equals; when chosen is null, no button is checked.
            if (item.equals(chosen)) group.check(button.getId());
        }
    }
}
