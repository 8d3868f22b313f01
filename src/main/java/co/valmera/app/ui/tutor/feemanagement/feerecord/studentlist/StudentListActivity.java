/*
 * Lets the user tick students for a fee record from a paged, searchable list that can be narrowed
 * to one batch, and returns the ticked ones. Ticks live as ids in selectedIds, which is shared
 * with PaymentStudentsAdapter. known maps those ids to the student objects seen in the incoming
 * selection or through onStudentClicked. Every change of search text or batch goes through
 * refresh(), which empties the list and reloads from the first page, while scrolling to the bottom
 * fetches the next page.
 */
package co.valmera.app.ui.tutor.feemanagement.feerecord.studentlist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.fees.studentlist.StudentListPresenter;
import app.fees.studentlist.StudentListView;
import co.thor.nzuas.R;
import co.valmera.app.data.model.base.StudentBaseModel;
import co.valmera.app.data.model.batch.list.BatchList;
import co.valmera.app.data.model.batch.list.TotalBatchesModel;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.tutor.feemanagement.students.list.PaymentStudentsAdapter;

/**
 * Picks the students of a fee record from the tutor's students (searchable, filtered by batch, a
 * page at a time); "Done" hands the ticked students (the extra PARAM_SELECTED_STUDENTS,
 * also the ones ticked before) back.
 */
public class StudentListActivity extends BaseActivity implements StudentListView, PaymentStudentsAdapter.Listener {

    public static final String PARAM_SELECTED_STUDENTS = "param_selected_students";

    public StudentListPresenter<StudentListView> presenter;

    public Spinner batchesSpinner;
    public EditText searchText;
    public TextView emptyText;
    public PaymentStudentsAdapter adapter;
    /** The batch the list is filtered by (its id), null for all. */
    public String batchFilter;
    /**
     * This list is handed to the adapter in onCreate, and done() reads the ticks back from it.
     */
    public final List<Integer> selectedIds = new ArrayList<>();
    /** The students seen ticked, by studentId. */
    private final Map<Integer, StudentBaseModel> known = new LinkedHashMap<>();
    /**
     * Holds the batches in spinner order, without the leading all-batches entry.
     */
    private final List<BatchList> batches = new ArrayList<>();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_fee_students);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        // Earlier picks are both ticked and known, so done() returns them even if they never
        // appear in the loaded pages.
        ArrayList<StudentBaseModel> selected = (ArrayList<StudentBaseModel>) getIntent().getSerializableExtra(PARAM_SELECTED_STUDENTS);
        if (selected != null) {
            for (StudentBaseModel student : selected) {
                selectedIds.add(student.getStudentId());
                known.put(student.getStudentId(), student);
            }
        }
        batchesSpinner = findViewById(R.id.sp_batches);
        searchText = findViewById(R.id.et_search);
        emptyText = findViewById(R.id.tv_empty);
        RecyclerView studentsList = findViewById(R.id.rv_students);
        adapter = new PaymentStudentsAdapter(selectedIds, this);
        studentsList.setLayoutManager(new LinearLayoutManager(this));
        studentsList.setAdapter(adapter);
        studentsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The next page is requested only at the bottom of the list, when no load is
                // running and the presenter says more pages remain, so repeated scroll events send
                // a single request.
                if (!recyclerView.canScrollVertically(1) && !presenter.isLoading() && presenter.canLoadMore()) {
                    presenter.loadStudents(-1, batchFilter);
                }
            }
        });
        searchText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                // Blank text is set as null rather than as an empty query.
                presenter.setSearchQuery(v.getText().toString().trim().isEmpty() ? null : v.getText().toString().trim());
                refresh();
                // Returning true consumes the search action or the Enter key.
                return true;
            }
            return false;
        });
        View done = findViewById(R.id.b_done);
        done.setVisibility(View.VISIBLE);
        done.setOnClickListener(v -> done());
        presenter.loadBatches();
        refresh();
    }

    /** Loads the list again from its first page. */
    public void refresh() {
        // The adapter is emptied first, so the new first page is not appended after the old rows.
        adapter.clear();
        presenter.resetPaging();
        presenter.loadStudents(-1, batchFilter);
    }

    @Override
    public void showStudents(ArrayList<StudentBaseModel> studentList) {
        adapter.addAll(studentList);
        // The empty note depends on the whole list, not just the page that was added.
        emptyText.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showTotalBatches(TotalBatchesModel totalBatchesResponse) {
        // Without batch data, the spinner keeps whatever it already had.
        if (totalBatchesResponse == null || totalBatchesResponse.getTotalBatches() == null) return;
        batches.clear();
        batches.addAll(totalBatchesResponse.getTotalBatches().getBatchesList());
        List<String> names = new ArrayList<>();
        names.add(getString(R.string.all_batches));
        for (BatchList batch : batches) names.add(batch.getName());
        batchesSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, names));
        batchesSpinner.setSelection(0, false);
        batchesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectBatch(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /** Filters by the batch at this position of the filter (0: all batches). */
    public void selectBatch(int position) {
        // Spinner positions are one ahead of batches because of the all-batches entry: with
        // batches whose ids are 7 and 9, position 2 filters by "9".
        batchFilter = position == 0 ? null : String.valueOf(batches.get(position - 1).getBatchId());
        refresh();
    }

    @Override
    public void onStudentClicked(StudentBaseModel student) {
        // Remembers the student object for done(); a repeat click on the same id just replaces the
        // stored object.
        known.put(student.getStudentId(), student);
    }

    /** Hands the ticked students back. */
    public void done() {
        ArrayList<StudentBaseModel> selected = new ArrayList<>();
        // Students come back in selectedIds order, and ids without a known student are skipped.
        for (Integer id : selectedIds) {
            if (known.containsKey(id)) selected.add(known.get(id));
        }
        setResult(Activity.RESULT_OK, new Intent().putExtra(PARAM_SELECTED_STUDENTS, selected));
        finish();
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }
}
