/*
 * Shows the chapters for a subject and batch as tappable rows. A tap swaps this fragment for
 * SelectTopicFragment, passing the chapter's id and the same batch id. The ids travel in the
 * fragment's arguments from newInstance. initViews injects the presenter, attaches the view and
 * asks the presenter to load chapters, and the presenter answers through showChapters. The
 * presenter is detached when the view is destroyed.
 */
package co.valmera.app.ui.tutor.createtest.selectchapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import app.tutor.chapter.ChapterMvpPresenter;
import app.tutor.chapter.ChapterMvpView;
import app.ui.base.BaseFragment;
import co.thor.nzuas.R;
import co.valmera.app.data.model.base.NameId;
import co.valmera.app.ui.tutor.createtest.selecttopic.SelectTopicFragment;

/**
 * The create-test step that picks a chapter of the batch's subject; a chapter opens its topics in
 * its place. Arguments PARAM_SUBJECT_ID and PARAM_BATCH_ID.
 */
public class SelectChapterFragment extends BaseFragment implements ChapterMvpView {
    public static final String PARAM_SUBJECT_ID = "PARAM_SUBJECT_ID";
    public static final String PARAM_BATCH_ID = "PARAM_BATCH_ID";

    public ChapterMvpPresenter<ChapterMvpView> presenter;

    public LinearLayout chapterList;

    /**
     * The ids go in the arguments bundle so they come back when the fragment is recreated. The
     * requireArguments calls in initViews and showChapters depend on this factory having been
     * used.
     */
    public static SelectChapterFragment newInstance(int subjectId, int batchId) {
        SelectChapterFragment fragment = new SelectChapterFragment();
        Bundle args = new Bundle();
        args.putInt(PARAM_SUBJECT_ID, subjectId);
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
        chapterList = view.findViewById(R.id.test_students);
        getComponent().inject(this);
        presenter.attachView(this);
        presenter.loadChapters(requireArguments().getInt(PARAM_SUBJECT_ID), requireArguments().getInt(PARAM_BATCH_ID));
    }

    @Override
    public void showChapters(ArrayList<NameId> chapterList) {
        // Old rows are dropped first, so a repeated load replaces the list instead of adding to
        // it, and a null list leaves it empty.
        this.chapterList.removeAllViews();
        if (chapterList == null) return;
        int batchId = requireArguments().getInt(PARAM_BATCH_ID);
        for (NameId chapter : chapterList) {
            TextView row = (TextView) getLayoutInflater().inflate(R.layout.item_batch_test, this.chapterList, false);
            row.setText(chapter.getName());
            // replace uses this fragment's own container id, so the topic step takes its place,
            // and addToBackStack lets Back return to the chapters.
            row.setOnClickListener(v -> getParentFragmentManager().beginTransaction()
                    .replace(getId(), SelectTopicFragment.newInstance(chapter.getId(), batchId))
                    .addToBackStack(null).commit());
            this.chapterList.addView(row);
        }
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) presenter.onDetach();
        super.onDestroyView();
    }
}
