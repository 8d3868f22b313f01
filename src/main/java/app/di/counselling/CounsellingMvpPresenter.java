/*
 * Presenter contract for paged counselling video loading: load, loading state, more-pages flag and
 * offset reset.
 */
package app.di.counselling;

import app.ui.base.PresenterContract;

public interface CounsellingMvpPresenter<V extends CounsellingMvpView> extends PresenterContract<V> {
    boolean isLoading();

    void loadVideos();

    boolean hasMoreVideos();

    void resetOffset();
}
