/*
 * Loads pages of notices for a batch or announcements for a course, keeps paging state in fields
 * both loads share, and prepares display text for each item. Each load sends loadedCount, pageSize
 * and searchQuery on the io scheduler. On the ui scheduler it updates hasMore and loadedCount and
 * passes the page to the view. Every response or error clears loadingMore. Failed loads give
 * handleError a Bundle under the tag "Notice_History_API", and restoreState, given that Bundle and
 * tag, repeats the matching load.
 */
package app.batch.announcements.history;

import android.os.Bundle;

import co.valmera.app.data.model.base.BaseResponseModel;
import co.valmera.app.data.model.notices.history.NoticeHistoryItem;
import co.valmera.app.data.model.notices.history.NoticeHistoryModel;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;
import co.thor.nzuas.R;

import app.data.DataManager;

import app.util.DateUtils2;
import app.util.rx.SchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AnnouncementHistoryPresenter <V extends AnnouncementHistoryMvpView> extends BasePresenter<V> implements AnnouncementHistoryMvpPresenter<V>{

    /**
     * Start offset sent with the next request; it grows only when a full page arrives.
     */
    public int loadedCount = 0;
    /**
     * Page length sent with every request; resetPagination sets it back to 10.
     */
    public int pageSize = 10;
    /**
     * True when the last page had at least pageSize items, so another page may exist; read through
     * getHasMore.
     */
    public boolean hasMore = false;
    /**
     * Set through setLoadingMore, read through getLoadingMore, and cleared by every load result or
     * error.
     */
    public boolean loadingMore = false;
    /**
     * Passed unchanged to both load calls; it stays null until setSearchQuery is called.
     */
    public String searchQuery;

    @Inject
    public AnnouncementHistoryPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void setNoticeStatus(int noticeId,int authorId,int noticeStatus) {
        // Progress is shown only when a view is attached, but the request below does not depend on
        // it.
        if (isViewAttached()){
            getMvpView().showProgress();
        }
        // The status update request is made only while isTrialActive returns true.
        if(isTrialActive()) {
            getDataManager()
                    .updateNoticeStatus(getDataManager().getAccessToken(),
                            noticeId,
                            authorId,
                            noticeStatus).enqueue(new Callback<BaseResponseModel>() {

                @Override
                public void onResponse(Call<BaseResponseModel> call, Response<BaseResponseModel> response) {
                    // The callback can arrive after the view detached; returning early keeps it
                    // from calling into a missing view.
                    if (!isViewAttached()) {
                        return;
                    }
                    // Only a successful HTTP status reports the change, but progress is hidden
                    // either way.
                    if (response.isSuccessful()) {
                        getMvpView().showStatusUpdated();
                    }
                    getMvpView().hideProgress();
                }

                @Override
                public void onFailure(Call<BaseResponseModel> call, Throwable t) {
                    // Same attached-view check as onResponse.
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideProgress();
                    // Only RetrofitException failures go to handleError, with a null Bundle; other
                    // errors just end the progress.
                    if (t instanceof RetrofitException) {
                        handleError(t, null, "Notice_History_API");
                    }
                }
            });
        }
    }

    @Override
    public void setSearchQuery(String query) {
        searchQuery = query;
    }

    @Override
    public String formatDate(String date) {
        // Reads the input with the activity's date_format_Z_gmt pattern and writes just the day as
        // "dd  MMM  yyyy", with two spaces between parts. addDateHeaders compares these strings to
        // find day changes. An attached view is needed because the pattern comes from its
        // activity.
        String outputDateStr = DateUtils2.formatDate(date, getMvpView().getBaseActivity().getString(R.string.date_format_Z_gmt), "dd  MMM  yyyy");
        return outputDateStr;
    }

    @Override
    public void loadNoticeHistory(String batchCode) {
        getMvpView().showProgress();

        Observable<NoticeHistoryModel> observable;

        // With the trial active the request carries no student filter. Otherwise the selected
        // student id is sent, and -1 becomes null.
        if(isTrialActive()) {
            observable = getDataManager().getAnnouncements(getDataManager().getAccessToken(),
                    batchCode,
                    pageSize,loadedCount,searchQuery);
        }else {
            observable = getDataManager().getAnnouncements(getDataManager().getAccessToken(),
                    batchCode,
                    pageSize,loadedCount,searchQuery,
                    getDataManager().getSelectedStudentId() == -1 ? null : getDataManager().getSelectedStudentId());
        }

        getCompositeDisposable().add(observable
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    setLoadingMore(false);
                    // A short page ends paging and leaves the offset alone; a full page moves it
                    // forward. With pageSize 10 and loadedCount 0, a page of 10 gives loadedCount
                    // 10 and hasMore true. A later page of 4 gives hasMore false, and loadedCount
                    // stays 10.
                    if(response.getData().size() < pageSize) hasMore = false;
                    else {
                        hasMore = true;
                        loadedCount = loadedCount + response.getData().size();
                    }

                    // The page goes to the view even when it is short or empty.
                    getMvpView().showNotices(response.getData());

                    getMvpView().hideProgress();
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    setLoadingMore(false);
                    getMvpView().hideProgress();

                    // The batch code is saved so restoreState can call loadNoticeHistory again
                    // with it.
                    Bundle bundle = new Bundle();
                    bundle.putString("param_batch_code", batchCode);
                    handleError(throwable, bundle, "Notice_History_API");
                }));
    }

    @Override
    public void loadAnnouncements(int courseId) {
        // Unlike loadNoticeHistory, this path has no trial check or student filter, and it reads
        // items from getAnnouncementDataModel().getAnnouncements().
        getMvpView().showProgress();

        getCompositeDisposable().add(getDataManager().getCourseAnnouncements(getDataManager().getAccessToken(),
                courseId,
                pageSize,loadedCount,searchQuery)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    setLoadingMore(false);
                    // Same paging rule as loadNoticeHistory: fewer than pageSize items clears
                    // hasMore, otherwise the offset moves forward by the page length.
                    if(response.getAnnouncementDataModel().getAnnouncements().size() < pageSize) hasMore = false;
                    else {
                        hasMore = true;
                        loadedCount = loadedCount + response.getAnnouncementDataModel().getAnnouncements().size();
                    }

                    getMvpView().showNotices(response.getAnnouncementDataModel().getAnnouncements());

                    getMvpView().hideProgress();
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    setLoadingMore(false);
                    getMvpView().hideProgress();

                    // The course id is saved so restoreState reloads the course announcements
                    // for this tag.
                    Bundle bundle = new Bundle();
                    bundle.putInt("param_course_id", courseId);
                    handleError(throwable, bundle, "Notice_History_API");
                }));
    }

    @Override
    public boolean getLoadingMore() {
        return loadingMore;
    }

    @Override
    public boolean getHasMore() {
        return hasMore;
    }

    @Override
    public void resetPagination() {
        // Puts the offset and flags back so the next load starts at the first page; searchQuery is
        // left as it was.
        loadedCount = 0;
        pageSize = 10;
        hasMore = false;
        loadingMore = false;
    }

    @Override
    public void setLoadingMore(boolean loadingMore) {
        this.loadingMore = loadingMore;
    }

    @Override
    public String formatAuthorLine(String createdAt, String authorName) {
        StringBuilder authorLine = new StringBuilder();
        // Builds "by <name> at <date>", converting the date from the date_format_Z_gmt pattern to
        // chat_date_format; this needs an attached view for the resources.
        authorLine.append("by ");
        authorLine.append(authorName);
        authorLine.append(" at ");

        String outputDateStr = DateUtils2.formatDate(createdAt, getMvpView().getBaseActivity().getString(R.string.date_format_Z_gmt), getMvpView().getBaseActivity().getString(R.string.chat_date_format));

        authorLine.append(outputDateStr);

        return authorLine.toString();
    }

    @Override
    public void restoreState(Bundle savedInstanceState, String tag) {
        // Only the "Notice_History_API" tag is handled; any other tag does nothing.
        switch (tag){
            case "Notice_History_API":
                // A course id in the Bundle means a course load failed. Without one, the batch
                // code key that loadNoticeHistory stored is read instead.
                if (savedInstanceState.containsKey("param_course_id")) {
                    loadAnnouncements(savedInstanceState.getInt("param_course_id"));
                } else {
                    loadNoticeHistory(savedInstanceState.getString("param_batch_code"));
                }
                break;
        }
    }

    @Override
    public boolean isActiveBatch(int batchId) {
        // Compares with the batch id held by the DataManager.
        return batchId == getDataManager().getBatchId();
    }

    // Inserts a date header item wherever the formatted day changes
    @Override
    public ArrayList<NoticeHistoryItem> addDateHeaders(boolean fromStudent,NoticeHistoryItem prevItem,ArrayList<NoticeHistoryItem> goodSublist) {
        NoticeHistoryItem noticeHistoryItem;
        // A new list is returned, but it reuses the items of goodSublist, and setStatus changes
        // them in place.
        ArrayList<NoticeHistoryItem> modifiedArrayList = new ArrayList<>();
        for (int i = 0; i < goodSublist.size(); i++) {

            noticeHistoryItem = goodSublist.get(i);

            // With no earlier item, the first entry always gets a header because there is no day
            // to compare it against.
            if ((prevItem == null) && (i == 0)) {
                modifiedArrayList.add(new NoticeHistoryItem(
                        goodSublist.get(i).getTime(),
                        true));
                // For callers other than students, each item's status is set to -1 before it is
                // added.
                if(!fromStudent) {
                    goodSublist.get(i).setStatus(-1);
                }
                modifiedArrayList.add(goodSublist.get(i));
            } else {
                NoticeHistoryItem nearItem = null;
                // For the first item, prevItem acts as its predecessor, so a day that continues
                // from prevItem gets no second header.
                if (i == 0) {
                    nearItem = prevItem;
                } else {
                    nearItem = goodSublist.get(i-1);
                }

                // Days are compared as formatDate strings. Items at 09:00 and 18:00 on one date
                // give equal strings and no header, while the next date adds one. Each header is
                // built from the item's own time with the flag true.
                if (!formatDate(noticeHistoryItem.getTime()).equals(formatDate(nearItem.getTime()))) {
                    modifiedArrayList.add(new NoticeHistoryItem(noticeHistoryItem.getTime(), true));
                }
                if(!fromStudent) {
                    noticeHistoryItem.setStatus(-1);
                }
                modifiedArrayList.add(noticeHistoryItem);
            }
        }
        return modifiedArrayList;
    }
}
