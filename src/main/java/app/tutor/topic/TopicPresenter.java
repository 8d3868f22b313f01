package app.tutor.topic;

import android.os.Bundle;

import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.data.DataManager;

import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Presenter contains logic to get topics
 * <p>
 * Encompasses presenter contract {@link TopicMvpPresenter}
 * <p>
 */
public class TopicPresenter<V extends TopicMvpView> extends BasePresenter<V> implements TopicMvpPresenter<V> {

    @Inject
    public TopicPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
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

        // Only this tag is retried here; other tags are ignored, and a null tag throws.
        if (tag.equals("Get_Topics_API")) {
            // Keys must match those written in the error bundle below, or the retry reloads with
            // ids of zero.
            loadTopics(args.getInt("param_chapter_id"), args.getInt("param_batch_id"));
        }
    }

    @Override
    public void loadTopics(int chapterId, int batchId) {
        // The loader is shown before subscribing; both callbacks hide it again only while the view
        // attached.
        getMvpView().showProgress();

        // load topics api calling
        getCompositeDisposable().add(
                getDataManager().getTopics(getDataManager().getAccessToken(), chapterId, batchId)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(topicsDataResponse -> {
                            // A response arriving after the view detached is dropped.
                            if (!isViewAttached())
                                return;

                            getMvpView().hideProgress();
                            // Tutor and other topics come from one nested object in the response
                            // and are passed in that order.
                            getMvpView().showTopics(topicsDataResponse.getTopics().getTutorTopics(),
                                    topicsDataResponse.getTopics().getOtherTopics());

                        }, throwable -> {
                            if (!isViewAttached())
                                return;

                            // The ids are saved so a later retry can repeat the same request.
                            Bundle bundle = new Bundle();
                            bundle.putInt("param_chapter_id", chapterId);
                            bundle.putInt("param_batch_id", batchId);
                            handleError(throwable, bundle, "Get_Topics_API");

                            getMvpView().hideProgress();
                        })
        );
    }
}
