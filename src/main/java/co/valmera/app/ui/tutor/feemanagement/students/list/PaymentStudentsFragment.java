/*
 * Drives a paged, searchable, batch-filtered student list, with paging and the search query kept
 * in the presenter. Every change of search text or batch goes through refresh(), which clears the
 * adapter, resets paging and loads the first page with the current batchFilter. Scrolling to the
 * bottom loads the next page, and showStudents appends each page.
 */
package co.valmera.app.ui.tutor.feemanagement.students.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.fees.studentlist.StudentListPresenter;
import app.fees.studentlist.StudentListView;
import app.ui.base.BaseFragment;
import co.thor.nzuas.R;
import co.valmera.app.data.model.base.StudentBaseModel;
import co.valmera.app.data.model.batch.list.BatchList;
import co.valmera.app.data.model.batch.list.TotalBatchesModel;
import co.valmera.app.ui.tutor.feemanagement.students.paymentdetails.StudentPaymentDetailsActivity;

/**
 * The fee management's Students tab: the tutor's students, a page at a time as the list scrolls to
 * its end, searchable by name and filtered by batch; a student opens their fees.
 */
public class PaymentStudentsFragment extends BaseFragment implements StudentListView, PaymentStudentsAdapter.Listener {

    public StudentListPresenter<StudentListView> presenter;

    public Spinner batchesSpinner;
    public EditText searchText;
    public TextView emptyText;
    public RecyclerView studentsList;
    public PaymentStudentsAdapter adapter;
    /** The batch the list is filtered by (its id as the "batchIdColl" query), null for all. */
    public String batchFilter;
    private final List<BatchList> batches = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection and attaching come before inflation, so the presenter is ready before any view
        // exists.
        getComponent().inject(this);
        presenter.attachView(this);
        return inflater.inflate(R.layout.layout_fee_students, container, false);
    }

    @Override
    public void initViews(View view) {
        batchesSpinner = view.findViewById(R.id.sp_batches);
        searchText = view.findViewById(R.id.et_search);
        emptyText = view.findViewById(R.id.tv_empty);
        studentsList = view.findViewById(R.id.rv_students);
        // A null ids list means rows show no check box and a tap only opens the student.
        adapter = new PaymentStudentsAdapter(null, this);
        studentsList.setLayoutManager(new LinearLayoutManager(getContext()));
        studentsList.setAdapter(adapter);
        studentsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) is false at the bottom. The isLoading and canLoadMore
                // checks stop repeated scroll events from starting another page while one loads or
                // after the last one.
                if (!recyclerView.canScrollVertically(1) && !presenter.isLoading() && presenter.canLoadMore()) presenter.loadStudents(-1, batchFilter);
            }
        });
        searchText.setOnEditorActionListener((v, actionId, event) -> {
            // Handles both the keyboard's search action and a hardware Enter; event can be null
            // for editor actions, hence the null check.
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                search(v.getText().toString().trim());
                return true;
            }
            return false;
        });
        // The first page is requested with batchFilter still null, so the list starts unfiltered.
        presenter.loadBatches();
        refresh();
    }

    /** Shows the students whose name holds the text (all for none). */
    public void search(String text) {
        // An empty search becomes null, which clears the query rather than searching for an empty
        // name.
        presenter.setSearchQuery(text.isEmpty() ? null : text);
        refresh();
    }

    /** Loads the list again from its first page. */
    public void refresh() {
        // Clearing first keeps rows from the old query or batch from staying above the new first
        // page.
        adapter.clear();
        presenter.resetPaging();
        presenter.loadStudents(-1, batchFilter);
    }

    @Override
    public void showStudents(ArrayList<StudentBaseModel> studentList) {
        adapter.addAll(studentList);
        // Uses the adapter's total count, so an empty later page does not show the empty text
        // while earlier rows remain.
        emptyText.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /** The batch filter: all batches, then each batch; picking one loads the list again. */
    @Override
    public void showTotalBatches(TotalBatchesModel totalBatchesResponse) {
        // Nothing changes when the response or its batch holder is missing; the spinner keeps its
        // earlier state.
        if (totalBatchesResponse == null || totalBatchesResponse.getTotalBatches() == null) return;
        batches.clear();
        batches.addAll(totalBatchesResponse.getTotalBatches().getBatchesList());
        List<String> names = new ArrayList<>();
        names.add(getString(R.string.all_batches));
        for (BatchList batch : batches) names.add(batch.getName());
        batchesSpinner.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, names));
        // The selection is set before the listener is attached, so this call cannot trigger
        // selectBatch.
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
        // Position 0 is the all-batches entry, so each batch sits one place further along. For
        // example, position 3 uses batches.get(2)'s id as a string, and position 0 sets null.
        batchFilter = position == 0 ? null : String.valueOf(batches.get(position - 1).getBatchId());
        refresh();
    }

    /** Opens the student's fees. */
    @Override
    public void onStudentClicked(StudentBaseModel student) {
        startActivity(new Intent(getActivity(), StudentPaymentDetailsActivity.class)
                .putExtra(StudentPaymentDetailsActivity.PARAM_STUDENT, student));
    }

    @Override
    public void onDestroyView() {
        presenter.onDetach();
        super.onDestroyView();
    }
}
