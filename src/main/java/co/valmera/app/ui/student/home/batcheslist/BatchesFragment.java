/*
 * Lists the student's batches and sends join requests by batch code. initViews sets up a
 * RecyclerView with an empty OnlineBatchAdapter and wires the request button, then injects and
 * asks the presenter for the batches. showBatches replaces the adapter's content and shows the
 * empty text when there is nothing to list.
 */
package co.valmera.app.ui.student.home.batcheslist;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.home.batches.mvp.BatchesMvpPresenter;
import app.home.batches.mvp.BatchesMvpView;
import app.home.batches.mvp.OnlineBatchAdapter;
import app.ui.base.BaseFragment;
import co.thor.nzuas.R;
import co.valmera.app.data.model.batch.student.StudentBatchList;
import co.valmera.app.data.model.batch.student.StudentBatchListModel;

/**
 * The student home's Batches tab: the batches the student is in, and a request to join a batch by
 * its code.
 */
public class BatchesFragment extends BaseFragment implements BatchesMvpView {

    public BatchesMvpPresenter<BatchesMvpView> presenter;

    public RecyclerView rvBatches;
    public TextView tvEmpty;
    public EditText etBatchCode;
    public Button bRequest;
    public OnlineBatchAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_student_batches, container, false);
    }

    @Override
    public void initViews(View view) {
        rvBatches = view.findViewById(R.id.rv_batches);
        tvEmpty = view.findViewById(R.id.tv_no_batches);
        etBatchCode = view.findViewById(R.id.et_batch_code);
        bRequest = view.findViewById(R.id.b_request_batch);
        rvBatches.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts empty and is filled later by showBatches.
        adapter = new OnlineBatchAdapter(requireContext(), new ArrayList<>());
        rvBatches.setAdapter(adapter);
        // The click handler reads presenter only when tapped, which is after the injection below
        // has set it.
        bRequest.setOnClickListener(v -> {
            // Surrounding spaces are trimmed; an empty or spaces-only code shows an error on the
            // field and sends no request.
            String code = etBatchCode.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                etBatchCode.setError(getString(R.string.batch_code_required));
                return;
            }
            presenter.requestBatch(code);
        });
        getComponent().inject(this);
        presenter.attachView(this);
        presenter.fetchBatches();
    }

    @Override
    public void showBatches(StudentBatchListModel.StudentBatchListData batchListData) {
        ArrayList<StudentBatchList> batches = new ArrayList<>();
        // Null data or a null list gives an empty list, which shows the empty text.
        if (batchListData != null && batchListData.getBatchesList() != null) batches.addAll(batchListData.getBatchesList());
        // Clearing before adding makes each response replace the list instead of appending to it.
        adapter.clearBatches();
        adapter.addBatches(batches);
        tvEmpty.setVisibility(batches.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showMessage(String message) {
        // The one-argument message is passed to the two-argument overload with true.
        showMessage(message, true);
    }

    @Override
    public void onDestroyView() {
        // Detaching pairs with the attach in initViews, so a recreated view attaches again.
        if (presenter != null) presenter.onDetach();
        super.onDestroyView();
    }
}
