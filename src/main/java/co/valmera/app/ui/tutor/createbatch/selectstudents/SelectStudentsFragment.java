/*
 * Lists the students of a typed or given batch code and hands back the ticked ones. The presenter
 * loads the students and answers with showStudents, which rebuilds one check box per student with
 * the student as its tag. Done reads the ticks straight from those boxes, so the views themselves
 * hold the selection. The presenter is injected once per fragment instance, so a view rebuilt from
 * the back stack keeps the same presenter.
 */
package co.valmera.app.ui.tutor.createbatch.selectstudents;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import app.ui.base.BaseFragment;
import app.ui.batch.selectstudents.SelectStudentsMvpPresenter;
import app.ui.batch.selectstudents.SelectStudentsMvpView;
import co.thor.nzuas.R;
import co.valmera.app.data.model.base.StudentBaseModel;
import co.valmera.app.data.model.studentlist.StudentListModel;

/**
 * The students step of creating a batch: the current students of one of the tutor's batches (its
 * code typed, or given), one check box each; Done hands the checked ones to the host screen.
 */
public class SelectStudentsFragment extends BaseFragment implements SelectStudentsMvpView {

    public static final String TAG = SelectStudentsFragment.class.getSimpleName();

    public SelectStudentsMvpPresenter<SelectStudentsMvpView> presenter;
    public OnFragmentInteractionListener listener;

    public EditText etBatchCode;
    public LinearLayout llStudents;
    public TextView tvNoStudents;

    /** The host screen takes the chosen students. */
    public interface OnFragmentInteractionListener {
        void onStudentsSelected(ArrayList<StudentBaseModel> students);
    }

    /** The students of the batch with this code (null: the tutor types one) to choose from. */
    public static SelectStudentsFragment newInstance(String batchCode) {
        Bundle bundle = new Bundle();
        bundle.putString("param_batch_code", batchCode);
        SelectStudentsFragment fragment = new SelectStudentsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement the listener, or this cast throws on attach.
        listener = (OnFragmentInteractionListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_students, container, false);
        etBatchCode = view.findViewById(R.id.et_students_batch_code);
        llStudents = view.findViewById(R.id.ll_students);
        tvNoStudents = view.findViewById(R.id.tv_no_students);
        // Injection happens once per fragment instance; a view rebuilt after the back stack reuses
        // the attached presenter.
        if (presenter == null) {
            getComponent().inject(this);
            presenter.attachView(this);
        }
        return view;
    }

    @Override
    public void initViews(View view) {
        // Done always calls the host, passing an empty list when nothing is ticked or nothing has
        // loaded.
        view.findViewById(R.id.b_students_done).setOnClickListener(v -> listener.onStudentsSelected(getSelectedStudents()));
        // The typed code is trimmed before the load, and Show can be pressed again to load another
        // batch.
        view.findViewById(R.id.b_show_students).setOnClickListener(v -> presenter.loadStudents(etBatchCode.getText().toString().trim()));
        String batchCode = getArguments().getString("param_batch_code");
        // Without a code the tutor must type one and press Show; with a code it is filled in and
        // loaded at once.
        if (batchCode == null) return;
        etBatchCode.setText(batchCode);
        presenter.loadStudents(batchCode);
    }

    @Override
    public void showStudents(StudentListModel.StudentList students) {
        // The old boxes go first, so each load replaces the list and earlier ticks are lost.
        llStudents.removeAllViews();
        // A null answer counts as no students and shows the empty text.
        ArrayList<StudentBaseModel> list = students == null ? new ArrayList<>() : students.getStudents();
        for (StudentBaseModel student : list) {
            CheckBox box = new CheckBox(getActivity());
            box.setText(student.getName());
            box.setTag(student);
            llStudents.addView(box);
        }
        tvNoStudents.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public ArrayList<StudentBaseModel> getSelectedStudents() {
        ArrayList<StudentBaseModel> selected = new ArrayList<>();
        for (int i = 0; i < llStudents.getChildCount(); i++) {
            // The cast relies on showStudents adding only check boxes, each tagged with its
            // student.
            CheckBox box = (CheckBox) llStudents.getChildAt(i);
            // The students come back in list order.
            if (box.isChecked()) selected.add((StudentBaseModel) box.getTag());
        }
        return selected;
    }

    @Override
    public void onDestroy() {
        if (presenter != null) presenter.onDetach();
        super.onDestroy();
    }
}
