/*
 * Shows batches as RecyclerView cards, each with course, subject, up to three student avatars,
 * either a student count or an add prompt, a join-request count, and the batch name with any
 * search match in bold primary color. Three lists are shared: batches is what the rows show and
 * what clicks index, originalBatches is the constructor's list and the base for filterByName, and
 * allBatches is set on the first getFilter run. replaceBatches, clearBatches and the two sorts
 * update these lists together and then notify the view. Taps on a card or its labels look up that
 * row's batch in batches and pass it to itemClickListener.
 */
package co.valmera.app.ui.tutor.home.batcheslist;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import co.valmera.app.data.model.base.StudentBaseModel;
import co.valmera.app.data.model.batch.list.BatchList;
import co.thor.nzuas.R;

import com.github.siyamed.shapeimageview.CircularImageView;

import app.ui.dialog.callback.SingleActionListener;
import app.util.DateUtils2;
import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

/**
 * Shows batches as cards and filters them two ways: filterByName matches names in originalBatches, and
 * getFilter matches batch, course or subject name against a full snapshot kept in allBatches.
 */
public class BatchListAdapter extends RecyclerView.Adapter<BatchListAdapter.BatchItemViewHolder> implements Filterable {

    public Context context;
    /**
     * allBatches stays null until getFilter first runs, and then starts out as the very same list
     * object as batches.
     */
    public ArrayList<BatchList> batches, allBatches;
    /**
     * Starts as the same object as batches; the identity checks in clearBatches and replaceBatches
     * avoid clearing or filling it twice.
     */
    public ArrayList<BatchList> originalBatches;
    /**
     * Told after every published getFilter result, even when the shown list did not change.
     */
    public SingleActionListener countListener;

    public ItemClickListener itemClickListener;

    /**
     * Last name passed to filterByName; while it is non-null, onBindViewHolder highlights its
     * first case-insensitive match in each batch name.
     */
    public String searchQuery = null;

    public BatchListAdapter(Context context, ArrayList<BatchList> batches) {
        this.context = context;
        // The caller's list is kept by reference, not copied, so edits the caller makes to it
        // appear after the next notify.
        this.batches = batches;
        originalBatches = batches;
    }

    public void clearBatches() {
        // When allBatches or originalBatches is the same object as batches, it is already empty
        // here; the identity check skips the redundant clear of originalBatches.
        batches.clear();
        if (allBatches != null)
            allBatches.clear();
        if (originalBatches != batches)
            originalBatches.clear();
        notifyDataSetChanged();
    }

    public ArrayList<BatchList> getBatches() {
        return batches;
    }

    /**
     * Copies the new items into the existing list objects rather than swapping references, so
     * lists that share an object with batches stay in step.
     */
    public void replaceBatches(ArrayList<BatchList> batches) {
        this.batches.clear();
        this.batches.addAll(batches);
        if (allBatches != null) {
            this.allBatches.clear();
            this.allBatches.addAll(batches);
        }
        if (originalBatches != this.batches) {
            originalBatches.clear();
            originalBatches.addAll(batches);
        }
        notifyDataSetChanged();
    }

    public void setCountListener(SingleActionListener countListener) {
        this.countListener = countListener;
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public BatchItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_batch_list, parent, false);
        return new BatchItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BatchItemViewHolder holder, final int position) {
        // position indexes the current batches, which may be a filtered list rather than the full
        // one.
        final BatchList batch = batches.get(position);

        holder.tv_course_name.setText(batch.getCourseName());
        holder.tv_subject_name.setText(batch.getSubjectName());

        ArrayList<StudentBaseModel> tempStudentList = batch.getStudents();

        bindStudentAvatars(tempStudentList, holder);

        if (tempStudentList != null && tempStudentList.size() > 0) {
            // The text comes from getCurrentStudentsCount, not from the list size, e.g. a count of
            // 5 shows "5 Students".
            holder.tv_students_count.setText(String.format(Locale.ENGLISH, "%d Students", batch.getCurrentStudentsCount()));
            holder.tv_students_count.setVisibility(View.VISIBLE);
            holder.tv_add_student.setVisibility(View.GONE);
        } else {
            holder.tv_students_count.setVisibility(View.GONE);
            holder.tv_add_student.setVisibility(View.VISIBLE);

            // Arguments are left, top, right, bottom; 0 means no drawable, so only a leading icon
            // is set.
            holder.tv_add_student.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add_circle_outline_color_primary, 0, 0, 0);
        }

        // The count is boxed, so it is checked for null before comparing; 2 shows "2 Asked to
        // join", and 0 or null hides the label.
        if (batch.getRequestedStudentsCount() != null && batch.getRequestedStudentsCount() > 0) {
            holder.tv_asked_to_join.setText(String.format(Locale.ENGLISH, "%d Asked to join", batch.getRequestedStudentsCount()));
            holder.tv_asked_to_join.setVisibility(View.VISIBLE);
        } else {
            holder.tv_asked_to_join.setVisibility(View.GONE);
        }


        // The footer shows only under the last row of the current list, e.g. position 3 of 4 rows.
        if (position == batches.size() - 1) {
            holder.common_layout_footer.setVisibility(View.VISIBLE);
        } else {
            holder.common_layout_footer.setVisibility(View.GONE);
        }

        if (searchQuery != null) {
            // For name "Physics Batch" and query "bat", startPos is 8 and endPos 11, so "Bat" is
            // styled.
            int startPos = indexOfIgnoreCase(batch.getName(), searchQuery);
            // Matching is done char by char on the original name, so these offsets stay inside
            // the original name.
            int endPos = startPos + searchQuery.length();

            // With no match, the name is shown unstyled.
            if (startPos != -1) {
                Spannable spannable = new SpannableString(batch.getName());
                // A single empty state set matches every state, so the color holds whether the
                // view is pressed, focused or idle.
                ColorStateList blueColor = new ColorStateList(new int[][]{new int[]{}}, new int[]{context.getResources().getColor(R.color.colorPrimary)});
                // A null family and a size of -1 keep the view's own font and size, changing only
                // weight and color.
                TextAppearanceSpan highlightSpan = new TextAppearanceSpan(null, Typeface.BOLD, -1, blueColor, null);
                spannable.setSpan(highlightSpan, startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tv_batch_name.setText(spannable);
            } else {
                holder.tv_batch_name.setText(batch.getName());
            }

        } else {
            holder.tv_batch_name.setText(batch.getName());
        }
    }

    /**
     * Fills the avatar slots in order and stops at the first absent or null student, hiding that
     * slot and every later one. Every slot gets an explicit visibility because holders are reused
     * across rows; for a list of 2 students, slots 1 and 2 show and slot 3 is hidden.
     */
    public final void bindStudentAvatars(ArrayList<StudentBaseModel> tempStudentList, BatchItemViewHolder holder) {

        if (tempStudentList != null && tempStudentList.size() > 0) {
            StudentBaseModel student = tempStudentList.get(0);
            ViewUtils.loadAvatarOrInitials(holder.iv_student_1, student.getImageUrl(), student.getName());
            holder.iv_student_1.setVisibility(View.VISIBLE);

            if (tempStudentList.size() >= 2 && tempStudentList.get(1) != null) {
                student = tempStudentList.get(1);
                ViewUtils.loadAvatarOrInitials(holder.iv_student_2, student.getImageUrl(), student.getName());
                holder.iv_student_2.setVisibility(View.VISIBLE);

                if (tempStudentList.size() >= 3 && tempStudentList.get(2) != null) {
                    student = tempStudentList.get(2);
                    ViewUtils.loadAvatarOrInitials(holder.iv_student_3, student.getImageUrl(), student.getName());
                    holder.iv_student_3.setVisibility(View.VISIBLE);
                } else {
                    holder.iv_student_3.setVisibility(View.GONE);
                }
            } else {
                holder.iv_student_2.setVisibility(View.GONE);
                holder.iv_student_3.setVisibility(View.GONE);
            }
        } else {
            holder.iv_student_1.setVisibility(View.GONE);
            holder.iv_student_2.setVisibility(View.GONE);
            holder.iv_student_3.setVisibility(View.GONE);
        }
    }

    private static int indexOfIgnoreCase(String text, String query) {
        // Tries each start offset at which the query still fits and compares that region ignoring
        // case; for "Math" and "th", i runs 0 to 2 and returns 2. An empty query returns 0.
        for (int i = 0; i + query.length() <= text.length(); i++) {
            if (text.regionMatches(true, i, query, 0, query.length())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Filters originalBatches, so a shorter name widens the list again; passing null restores
     * originalBatches.
     */
    public void filterByName(final String name) {

        // Set before the early return, so passing null also turns off the highlight.
        searchQuery = name;

        if (name == null) {
            // batches points back at the original list itself; nothing is copied.
            batches = originalBatches;
            notifyDataSetChanged();
            return;
        }

        ArrayList<BatchList> tempList = new ArrayList<>();
        for (BatchList batchList : originalBatches) {
            // Lowercases both sides with the default locale for a case-insensitive containment
            // test.
            if (batchList.getName().toLowerCase().contains(name.toLowerCase())) {
                tempList.add(batchList);
            }
        }

        // Only batches changes; originalBatches stays whole, so each later call filters from the
        // full set.
        batches = tempList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return batches.size();
    }


    @Override
    public Filter getFilter() {
        // Android's Filter runs performFiltering on a worker thread and publishResults on the UI
        // thread.
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence charSequence) {
                FilterResults filterResults = new FilterResults();

                ArrayList<BatchList> tempList = new ArrayList<>();
                if (allBatches == null) {
                    // On the first run, allBatches becomes the list currently shown; later runs
                    // filter from it even after batches has been replaced by a result list.
                    allBatches = batches;
                }
                // match the query against batch, course and subject names
                if (charSequence != null) {
                    if (allBatches != null && allBatches.size() > 0) {
                        for (BatchList batchList : allBatches) {
                            boolean batchMatched = DateUtils2.containsText(batchList.getName(), String.valueOf(charSequence));
                            boolean courseMatched = DateUtils2.containsText(batchList.getCourseName(), String.valueOf(charSequence));
                            boolean subjectMatched = DateUtils2.containsText(batchList.getSubjectName(), String.valueOf(charSequence));

                            if (batchMatched || courseMatched || subjectMatched) {
                                tempList.add(batchList);
                            }
                        }
                    }
                    // values is set only for a non-null query; for null it stays null and
                    // publishResults keeps the current list.
                    filterResults.values = tempList;
                }

                return filterResults;
            }

            @Override
            public void publishResults(CharSequence charSequence, FilterResults filterResults) {
                if (filterResults.values != null) {
                    batches = (ArrayList<BatchList>) filterResults.values;
                    notifyDataSetChanged();
                }
                if (countListener != null) {
                    // Called whether or not the list was replaced.
                    countListener.onConfirmed();
                }
            }
        };
    }

    public void sortByName() {
        // Sorts in place by lowercased name, e.g. "beta" and "Alpha" become Alpha, beta;
        // allBatches is sorted too, so a later filter returns rows in the same order.
        Collections.sort(batches, (batch, t1) -> batch.getName().toLowerCase().compareTo(t1.getName().toLowerCase()));
        if (allBatches != null)
            Collections.sort(allBatches, (batch, t1) -> batch.getName().toLowerCase().compareTo(t1.getName().toLowerCase()));
        notifyDataSetChanged();
    }

    public void sortByCourseName() {
        // Same as sortByName but keyed on lowercased course name.
        Collections.sort(batches, (batch, t1) -> batch.getCourseName().toLowerCase().compareTo(t1.getCourseName().toLowerCase()));
        if (allBatches != null)
            Collections.sort(allBatches, (batch, t1) -> batch.getCourseName().toLowerCase().compareTo(t1.getCourseName().toLowerCase()));
        notifyDataSetChanged();
    }

    public interface ItemClickListener {
        /**
         * isEmptyView is true for taps on the add-student or asked-to-join labels and false for
         * taps on the card.
         */
        void onBatchAction(BatchList batch, boolean isEmptyView);
    }

    /**
     * Inner rather than static, so its handlers read the adapter's current batches and
     * itemClickListener.
     */
    public class BatchItemViewHolder extends RecyclerView.ViewHolder {

        // Views are bound by BatchListAdapter$BatchItemViewHolder_ViewBinding
        public CircularImageView iv_student_1;

        public CircularImageView iv_student_2;

        public CircularImageView iv_student_3;

        public TextView tv_batch_name;

        public TextView tv_course_name;

        public TextView tv_subject_name;

        public TextView tv_students_count;

        public TextView tv_add_student;

        public TextView tv_asked_to_join;

        public View common_layout_footer;

        public BatchItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void onMainClicked() {
            // The position is -1 while the row is being removed or the data changed before layout;
            // this guard keeps that value from indexing batches.
            if (itemClickListener != null && getAdapterPosition() != -1) {
                BatchList batch = batches.get(getAdapterPosition());
                itemClickListener.onBatchAction(batch, false);
            }
        }

        public void onAddStudentsClicked() {
            // Same lookup as onMainClicked, but it reports the batch with isEmptyView true.
            if (itemClickListener != null && getAdapterPosition() != -1) {
                BatchList batch = batches.get(getAdapterPosition());
                itemClickListener.onBatchAction(batch, true);
            }
        }
    }
}
