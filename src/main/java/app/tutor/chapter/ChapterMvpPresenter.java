package app.tutor.chapter;

import app.ui.base.PresenterContract;

/**
 * interface to Presenter for ChapterMvp
 */
public interface ChapterMvpPresenter<V extends ChapterMvpView> extends PresenterContract<V> {

    /**
     * The two ids are sent unchanged to the chapters request.
     */
    void loadChapters(int subjectId, int batchId);

}
