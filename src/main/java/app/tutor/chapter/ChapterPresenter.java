package app.tutor.chapter;

import android.os.Bundle;

import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.data.DataManager;

import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Presenter contains logic to get chapters
 * <p>
 * Encompasses presenter contract {@link ChapterMvpPresenter}
 * <p>
 */
public class ChapterPresenter<V extends ChapterMvpView> extends BasePresenter<V> implements ChapterMvpPresenter<V> {

    @Inject
    public ChapterPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * called on retry of some network request in presenter
     *
     * @param args bundle having arguments to be passed in case of API Retry
     * @param tag  get info which network API to retry
     */
    @Override
    public void onRetry(Bundle args, String tag) {

        // Only this tag is retried here; any other tag is ignored. A null tag throws here.
        if (tag.equals("Get_Chapters_API")) {
            // Keys must match those written in the error bundle below, or the retry reloads with
            // ids of zero.
            loadChapters(args.getInt("param_subject_id"), args.getInt("param_batch_id"));
        }
    }

    @Override
    public void loadChapters(int subjectId, int batchId) {
        // The loader is shown before subscribing; both callbacks hide it again only while the view
        // is attached.
        getMvpView().showProgress();

        // load chapters api calling
        getCompositeDisposable().add(
                getDataManager().getChapters(getDataManager().getAccessToken(), subjectId, batchId)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(chapterDataResponse -> {
                            // A response arriving after the view detached is dropped, leaving
                            // nothing to update.
                            if (!isViewAttached())
                                return;

                            getMvpView().hideProgress();
                            getMvpView().showChapters(chapterDataResponse.getList());

                        }, throwable -> {
                            if (!isViewAttached())
                                return;

                            // The ids are saved so a later retry can repeat the same request.
                            Bundle bundle = new Bundle();
                            bundle.putInt("param_subject_id", subjectId);
                            bundle.putInt("param_batch_id", batchId);
                            handleError(throwable, bundle, "Get_Chapters_API");

                            getMvpView().hideProgress();
                        })
        );
    }
}
