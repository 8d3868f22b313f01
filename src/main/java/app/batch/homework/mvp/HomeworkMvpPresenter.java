/*
 * Presenter contract for a paged homework list. It covers loading pages with a search query and
 * batch code, the loading and has-more flags, pagination reset, month headers between items,
 * timestamp formatting, the current-user check and co-owner settings.
 */
package app.batch.homework.mvp;

import co.valmera.app.data.model.batch.list.BatchCoownerSettings;
import co.valmera.app.data.model.homework.HomeworkItem;

import app.ui.base.PresenterContract;

import java.util.ArrayList;

public interface HomeworkMvpPresenter<V extends HomeworkMvpView> extends PresenterContract<V> {
    void loadHomeworks();

    boolean isLoading();

    boolean hasMoreItems();

    String formatTimestamp(long timestamp, String format);

    boolean isCurrentUser(int userCode);

    void setSearchQuery(String newText);

    void resetPagination();

    ArrayList<HomeworkItem> insertDateHeaders(HomeworkItem previousItem, ArrayList<HomeworkItem> items);

    BatchCoownerSettings getCoownerSettings();

    void setCoownerSettings(BatchCoownerSettings coownerSettings);

    void setLoading(boolean b);

    void setBatchCode(String batchCode);

    String getBatchCode();
}
