/*
 * Callbacks the presenter drives: a page of notices to show, a signal that a status change
 * succeeded, and the activity used to read string resources.
 */
package app.batch.announcements.history;

import co.valmera.app.data.model.notices.history.NoticeHistoryItem;
import co.valmera.app.ui.base.BaseActivity;

import app.ui.base.BaseView;

import java.util.ArrayList;

public interface AnnouncementHistoryMvpView extends BaseView {
    void showNotices(ArrayList<NoticeHistoryItem> data);

    void showStatusUpdated();

    BaseActivity getBaseActivity();
}
