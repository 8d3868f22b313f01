package app.tutor.topic;

import app.ui.base.PresenterContract;

/**
 * interface to Presenter for TopicMvp
 */
public interface TopicMvpPresenter<V extends TopicMvpView> extends PresenterContract<V> {

    /**
     * The two ids are sent unchanged to the topics request.
     */
    void loadTopics(int chapterId, int batchId);

}
