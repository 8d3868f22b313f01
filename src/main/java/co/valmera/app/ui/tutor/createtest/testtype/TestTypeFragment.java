/*
 * Loads a batch's students through the presenter, using the batch code and id from the arguments,
 * and shows each student as a checkbox that starts ticked. studentIds and studentList's children
 * are filled in the same order, so studentIds(selected) can pair each box with its id by index.
 * showBatches reuses the same container for plain text rows of batches.
 */
package co.valmera.app.ui.tutor.createtest.testtype;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import app.ui.base.BaseFragment;
import app.ui.tutor.createtest.testtype.TestTypeMvpPresenter;
import app.ui.tutor.createtest.testtype.TestTypeMvpView;
import co.thor.nzuas.R;
import co.valmera.app.data.model.base.BatchBaseModel;
import co.valmera.app.data.model.base.StudentBaseModel;

/**
 * The create-test step that picks the students who take the test: the batch's students, each
 * ticked at first. Arguments PARAM_BATCH_CODE and PARAM_BATCH_ID.
 */
public class TestTypeFragment extends BaseFragment implements TestTypeMvpView {
    public static final String PARAM_BATCH_CODE = "PARAM_BATCH_CODE";
    public static final String PARAM_BATCH_ID = "PARAM_BATCH_ID";

    public TestTypeMvpPresenter<TestTypeMvpView> presenter;

    public LinearLayout studentList;
    /**
     * Entry i is the student id of the checkbox at child index i of studentList.
     */
    public final ArrayList<Integer> studentIds = new ArrayList<>();

    public static TestTypeFragment newInstance(String batchCode, int batchId) {
        TestTypeFragment fragment = new TestTypeFragment();
        Bundle args = new Bundle();
        args.putString(PARAM_BATCH_CODE, batchCode);
        args.putInt(PARAM_BATCH_ID, batchId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_test_students, container, false);
    }

    @Override
    public void initViews(View view) {
        studentList = view.findViewById(R.id.test_students);
        getComponent().inject(this);
        presenter.attachView(this);
        presenter.loadStudents(requireArguments().getString(PARAM_BATCH_CODE), requireArguments().getInt(PARAM_BATCH_ID));
    }

    @Override
    public void showStudents(ArrayList<StudentBaseModel> students) {
        studentList.removeAllViews();
        // Views and ids are cleared together, so they stay aligned when students load again.
        studentIds.clear();
        if (students == null) return;
        for (StudentBaseModel student : students) {
            CheckBox box = new CheckBox(getContext());
            box.setText(student.getName());
            // Every student starts ticked, so if nothing is touched, the whole batch is picked.
            box.setChecked(true);
            studentIds.add(student.getStudentId());
            studentList.addView(box);
        }
    }

    @Override
    public void showBatches(ArrayList<BatchBaseModel> data) {
        // Batch rows are TextViews, not CheckBoxes, and studentIds is not cleared here, so the
        // container can hold rows that carry no student id.
        studentList.removeAllViews();
        if (data == null) return;
        for (BatchBaseModel batch : data) {
            TextView row = (TextView) getLayoutInflater().inflate(R.layout.item_batch_test, studentList, false);
            row.setText(batch.getName());
            studentList.addView(row);
        }
    }

    /** The ids of the ticked students (selected) or of the others (unselected). */
    public ArrayList<Integer> studentIds(boolean selected) {
        ArrayList<Integer> ids = new ArrayList<>();
        // The loop is bounded by both sizes and filtered by instanceof, so only student checkboxes
        // count. For example, students 4, 5 and 6 with 5 unticked: studentIds(true) gives [4, 6]
        // and studentIds(false) gives [5].
        for (int i = 0; i < studentIds.size() && i < studentList.getChildCount(); i++) {
            if (studentList.getChildAt(i) instanceof CheckBox
                    && ((CheckBox) studentList.getChildAt(i)).isChecked() == selected) {
                ids.add(studentIds.get(i));
            }
        }
        return ids;
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) presenter.onDetach();
        super.onDestroyView();
    }
}
