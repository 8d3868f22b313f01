/*
 * Defines the announcement history presenter. It covers loading notices by batch code or
 * announcements by course id, paging through the loading-more and has-more flags and
 * resetPagination, and a search query used by later loads. It also covers notice status updates,
 * date and author-line formatting, and putting date header items into a list.
 */
package app.batch.announcements.history;

import co.valmera.app.data.model.notices.history.NoticeHistoryItem;

import app.ui.base.PresenterContract;

import java.util.ArrayList;

public interface AnnouncementHistoryMvpPresenter<V extends AnnouncementHistoryMvpView> extends PresenterContract<V> {
    void setNoticeStatus(int noticeId,int authorId,int noticeStatus);

    void setSearchQuery(String query);

    String formatDate(String time);

    void loadNoticeHistory(String batchCode);

    void loadAnnouncements(int courseId);

    boolean getLoadingMore();

    boolean getHasMore();

    void resetPagination();

    void setLoadingMore(boolean loadingMore);

    String formatAuthorLine(String createdAt, String authorName);

    boolean isActiveBatch(int batchId);

    ArrayList<NoticeHistoryItem> addDateHeaders(boolean fromStudent, NoticeHistoryItem cachedItem,ArrayList<NoticeHistoryItem> tmpData);
}
