/*
 * Declares the presenter operations for an announcement screen. It covers editing and deleting
 * announcements by batch code or by course id, building the author and date line, and checking
 * authorship, and it inherits the URL helpers of UrlResolver.
 */
package app.batch.announcement.mvp;

import app.ui.base.UrlResolver;

public interface AnnouncementMvpPresenter<V extends AnnouncementMvpView> extends UrlResolver<V> {
    void updateAnnouncement(int courseId, int announcementId, String description);

    void deleteAnnouncement(String batchCode, int announcementId);

    void editAnnouncement(String batchCode, int announcementId, String description);

    String buildAuthorDateLine(String createdAt, String authorName);

    void updateAnnouncementStatus(int courseId, int announcementId);

    boolean isOwnAnnouncement(int userId);
}
