/*
 * Shows students in a RecyclerView, appended page by page through addAll, and reports every row
 * tap to its Listener. When built with a list of ids, a tap also toggles the tapped student's id
 * in that list; the caller passed the list in, so it sees the change directly. When built with
 * null, rows hide their check box.
 */
package co.valmera.app.ui.tutor.feemanagement.students.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import co.thor.nzuas.R;
import co.valmera.app.data.model.base.StudentBaseModel;

/**
 * Students, a page at a time: a row's click goes to the listener; where the list picks students,
 * each row has a check box and a click ticks or unticks it.
 */
public class PaymentStudentsAdapter extends RecyclerView.Adapter<PaymentStudentsAdapter.Holder> {

    public interface Listener {
        void onStudentClicked(StudentBaseModel student);
    }

    private final List<StudentBaseModel> students = new ArrayList<>();
    /** The ticked students' ids (studentId), or null where the list picks none. */
    private final List<Integer> selectedIds;
    private final Listener listener;

    public PaymentStudentsAdapter(List<Integer> selectedIds, Listener listener) {
        this.selectedIds = selectedIds;
        this.listener = listener;
    }

    public void clear() {
        students.clear();
        notifyDataSetChanged();
    }

    public void addAll(List<StudentBaseModel> page) {
        int start = students.size();
        students.addAll(page);
        // Only the new rows are announced; for example, 20 existing rows and a page of 10 insert
        // positions 20 to 29.
        notifyItemRangeInserted(start, page.size());
    }

    public List<StudentBaseModel> getStudents() {
        // Returns the live list itself, not a copy.
        return students;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fee_student, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        StudentBaseModel student = students.get(position);
        holder.name.setText(student.getName());
        holder.select.setVisibility(selectedIds == null ? View.GONE : View.VISIBLE);
        // The box is set from the ids list on every bind, so a recycled row never keeps a stale
        // tick.
        if (selectedIds != null) holder.select.setChecked(selectedIds.contains(student.getStudentId()));
        holder.itemView.setOnClickListener(v -> {
            if (selectedIds != null) {
                // Integer.valueOf makes this remove(Object) rather than remove by index. If the id
                // was absent, remove returns false and the id is added; for example, in [4, 9]
                // tapping 9 gives [4], and tapping 7 gives [4, 7].
                if (!selectedIds.remove(Integer.valueOf(student.getStudentId()))) selectedIds.add(student.getStudentId());
                // Rebinding this row redraws its check box from the updated list.
                notifyItemChanged(holder.getAdapterPosition());
            }
            listener.onStudentClicked(student);
        });
    }

    @Override
    public int getItemCount() {
        return students.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final CheckBox select;
        final TextView name;

        Holder(View itemView) {
            super(itemView);
            select = itemView.findViewById(R.id.cb_select);
            name = itemView.findViewById(R.id.tv_name);
        }
    }
}
