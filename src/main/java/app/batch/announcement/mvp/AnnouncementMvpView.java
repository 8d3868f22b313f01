/*
 * Lists the callbacks an announcement screen offers its presenter. These cover delete and edit
 * results, closing the dialog, the hosting activity and the batch code.
 */
package app.batch.announcement.mvp;

import co.valmera.app.ui.base.BaseActivity;

import app.ui.base.BaseView;

public interface AnnouncementMvpView extends BaseView {
    void showAnnouncementDeleted();

    void notifyAnnouncementChanged();

    BaseActivity getBaseActivity();

    void closeAnnouncementDialog();

    void updateDescription(String description);

    String getBatchCode();
}
