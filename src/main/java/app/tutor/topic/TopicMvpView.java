package app.tutor.topic;

import co.valmera.app.data.model.tests.Topic;

import app.ui.base.BaseView;

import java.util.ArrayList;

/**
 * interface with methods to show data after Api call
 */
public interface TopicMvpView extends BaseView {

    /**
     * Both lists are passed in the order tutor topics first, other topics second.
     */
    void showTopics(ArrayList<Topic> tutorTopics, ArrayList<Topic> otherTopics);

}
