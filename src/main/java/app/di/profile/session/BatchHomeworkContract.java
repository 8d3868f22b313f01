/*
 * Profile tab fragment that shows assignments, courses or batches, depending on the tab category
 * in its arguments. On attach it injects and attaches its presenter. On the first view setup,
 * fetchPayments picks the presenter call by category, and the presenter answers through the
 * ProfileTabView methods. Assignments use AssignmentAdapter with its header, while course and
 * batch names go into a plain one-line text adapter. An empty name list swaps the list out for the
 * empty text, and the presenter is detached when the view is destroyed.
 */
package app.di.profile.session;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.di.profile.base.BasePaymentsFragment;
import co.thor.nzuas.R;
import co.valmera.app.data.model.studentprofile.Assignment.AssignmentModel;
import co.valmera.app.data.model.studentprofile.MetaData;
import co.valmera.app.data.model.studentprofile.Tab;
import co.valmera.app.data.model.studentprofile.batch.BatchProgressModel;
import co.valmera.app.data.model.studentprofile.course.CoursesTabResponse;
import co.valmera.app.ui.student.batchdetails.homework.StudentHomeworkDetailActivity;

/**
 * A profile's assignments, courses or batches tab, on ProfileTabPresenter: the assignments (with their count and the
 * filter button, which loads them through the filtered call; a row opens the homework), the courses or the batches of the
 * profile's user.
 */
public class BatchHomeworkContract extends BasePaymentsFragment implements ProfileTabView, AssignmentAdapter.AssignmentItemListener {

    /**
     * Filled by getComponent().inject in onAttach and null before that.
     */
    public SessionView<ProfileTabView> presenter;

    private RecyclerView list;
    private TextView empty;
    /**
     * Created once with this fragment as its listener and kept across reloads, so show() can
     * recognise it by identity and swap it back in.
     */
    private final AssignmentAdapter assignmentAdapter = new AssignmentAdapter(this);
    private final TextRows textRows = new TextRows();

    /**
     * The arguments carry the meta data and tab that getMetaData and getTab read back; without
     * them fetchPayments does nothing.
     */
    public static BatchHomeworkContract newInstance(MetaData metaData, Tab tab) {
        Bundle arguments = new Bundle();
        arguments.putParcelable(KEY_META_DATA, metaData);
        arguments.putParcelable(KEY_TAB, tab);
        BatchHomeworkContract fragment = new BatchHomeworkContract();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        getComponent().inject(this);
        // Injection must run first, or presenter would still be null here.
        presenter.attachView(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_profile_tab, container, false);
    }

    @Override
    public void setupViews(View view) {
        list = view.findViewById(R.id.rv_profile_tab);
        empty = view.findViewById(R.id.tv_profile_tab_empty);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        // Replaces the base setupViews, so onViewCreated is not called. hasFetched() is false only
        // on the first setup, so a rebuilt view does not load again.
        if (fetchOnStart && !hasFetched()) fetchPayments();
    }

    /** Loads the tab of its category. */
    @Override
    public void fetchPayments() {
        // Without meta data or a tab there is no user or category to ask for.
        if (getMetaData() == null || getTab() == null) return;
        Integer userId = getMetaData().getUserId();
        Integer category = getTab().getTabCategory();
        if (category != null && category == Tab.CATEGORY_ASSIGNMENTS) {
            presenter.fetchAssignmentTabs(userId, category);
        } else if (category != null && category == Tab.CATEGORY_COURSES) {
            presenter.fetchCoursesData(userId, category);
        } else {
            // Any other category, including null, takes the batches call. For example, a courses
            // category goes to fetchCoursesData, while an unknown one ends up here.
            presenter.fetchBatchesData(userId, category);
        }
    }

    @Override
    public void onFilterClicked() {
        // Loads through the filtered call with every filter set empty and no time range; the
        // result comes back through showAssignments.
        presenter.fetchAssignmentData(getMetaData().getUserId(), getTab().getTabCategory(), new HashSet<>(), new HashSet<>(),
                null, null, new HashSet<>());
    }

    @Override
    public void onAssignmentClicked(AssignmentModel assignment) {
        // Opens the homework detail for the tapped assignment, passing its batch code and id.
        startActivity(new Intent(getContext(), StudentHomeworkDetailActivity.class)
                .putExtra(StudentHomeworkDetailActivity.PARAM_BATCH_CODE, assignment.getBatchCode())
                .putExtra(StudentHomeworkDetailActivity.PARAM_HW_ID, assignment.getId()));
    }

    @Override
    public void showAssignmentTabs(ArrayList<AssignmentModel> assignments) {
        show(assignmentAdapter);
        // false marks the header as unfiltered; showAssignments passes true for the filtered
        // call's result.
        assignmentAdapter.setAssignments(assignments, false);
    }

    @Override
    public void showAssignments(ArrayList<AssignmentModel> assignments) {
        show(assignmentAdapter);
        assignmentAdapter.setAssignments(assignments, true);
    }

    @Override
    public void showBatches(ArrayList<BatchProgressModel> batches) {
        List<String> names = new ArrayList<>();
        for (BatchProgressModel batch : batches) names.add(batch.getBatchName());
        showTexts(names);
    }

    @Override
    public void showCourses(ArrayList<CoursesTabResponse.Course> courses) {
        List<String> names = new ArrayList<>();
        for (CoursesTabResponse.Course course : courses) names.add(course.getName());
        showTexts(names);
    }

    @Override
    public void showEmptyState() {
        list.setVisibility(View.GONE);
        empty.setVisibility(View.VISIBLE);
    }

    /**
     * An empty list shows the empty text instead of an empty text adapter.
     */
    private void showTexts(List<String> texts) {
        if (texts.isEmpty()) {
            showEmptyState();
            return;
        }
        show(textRows);
        textRows.set(texts);
    }

    private void show(RecyclerView.Adapter<?> adapter) {
        empty.setVisibility(View.GONE);
        list.setVisibility(View.VISIBLE);
        // The adapter is set only when it changes, so an adapter already on screen stays in place
        // and its own notify call rebinds the rows.
        if (list.getAdapter() != adapter) list.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the presenter link made in onAttach, tying it to the view's lifetime rather than
        // the fragment's.
        presenter.onDetach();
    }

    /** One line of text a row. */
    private static class TextRows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<String> texts = new ArrayList<>();

        void set(List<String> items) {
            texts.clear();
            texts.addAll(items);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // ViewHolder is abstract, hence the empty anonymous subclass. The root of
            // simple_list_item_1 is a TextView, which onBindViewHolder casts to.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_1, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(texts.get(position));
        }

        @Override
        public int getItemCount() {
            return texts.size();
        }
    }
}
