/*
 * Lists a chapter's topics as checkboxes and reports which ones are ticked. initViews injects and
 * attaches the presenter and asks it for topics, using the chapter and batch ids from the
 * arguments. The presenter's showTopics reply rebuilds the list, and pickedTopicIds reads it back.
 * topicIds and topicList's children are filled together, so position i in one matches position i
 * in the other.
 */
package co.valmera.app.ui.tutor.createtest.selecttopic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import java.util.ArrayList;

import app.tutor.topic.TopicMvpPresenter;
import app.tutor.topic.TopicMvpView;
import app.ui.base.BaseFragment;
import co.thor.nzuas.R;
import co.valmera.app.data.model.tests.Topic;

/**
 * The create-test step that picks a chapter's topics: the tutor's own topics first, then the
 * others'; the test carries the chapter and the ticked topics. Arguments PARAM_CHAPTER_ID and PARAM_BATCH_ID.
 */
public class SelectTopicFragment extends BaseFragment implements TopicMvpView {
    public static final String PARAM_CHAPTER_ID = "PARAM_CHAPTER_ID";
    public static final String PARAM_BATCH_ID = "PARAM_BATCH_ID";

    public TopicMvpPresenter<TopicMvpView> presenter;

    public LinearLayout topicList;
    /**
     * Runs parallel to topicList's children: entry i is the id of the checkbox at child index i.
     */
    public final ArrayList<Integer> topicIds = new ArrayList<>();

    public static SelectTopicFragment newInstance(int chapterId, int batchId) {
        SelectTopicFragment fragment = new SelectTopicFragment();
        Bundle args = new Bundle();
        args.putInt(PARAM_CHAPTER_ID, chapterId);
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
        topicList = view.findViewById(R.id.test_students);
        getComponent().inject(this);
        presenter.attachView(this);
        presenter.loadTopics(requireArguments().getInt(PARAM_CHAPTER_ID), requireArguments().getInt(PARAM_BATCH_ID));
    }

    @Override
    public void showTopics(ArrayList<Topic> tutorTopics, ArrayList<Topic> otherTopics) {
        // Both the views and the ids are cleared, so a second load does not leave them out of
        // step.
        topicList.removeAllViews();
        topicIds.clear();
        addTopics(tutorTopics);
        addTopics(otherTopics);
    }

    /**
     * Adds to what is already there, which is how the tutor's topics end up before the others; a
     * null list adds nothing.
     */
    private void addTopics(ArrayList<Topic> topics) {
        if (topics == null) return;
        for (Topic topic : topics) {
            CheckBox box = new CheckBox(getContext());
            box.setText(topic.getName());
            topicIds.add(topic.getId());
            topicList.addView(box);
        }
    }

    /** The ids of the ticked topics. */
    public ArrayList<Integer> pickedTopicIds() {
        ArrayList<Integer> ids = new ArrayList<>();
        // Walks both lists by the same index. For example, topics 7, 9 and 12 with only the second
        // ticked give [9]. The cast holds because addTopics adds only CheckBoxes.
        for (int i = 0; i < topicIds.size(); i++) {
            if (((CheckBox) topicList.getChildAt(i)).isChecked()) ids.add(topicIds.get(i));
        }
        return ids;
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) presenter.onDetach();
        super.onDestroyView();
    }
}
