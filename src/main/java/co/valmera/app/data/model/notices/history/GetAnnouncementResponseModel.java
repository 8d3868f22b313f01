/*
 * Maps a JSON body whose "data" object holds an "announcements" array of NoticeHistoryItem into
 * announcementDataModel.
 */
package co.valmera.app.data.model.notices.history;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/** A page of a course's announcements. */
public class GetAnnouncementResponseModel {

    /**
     * Renames the JSON key "data" to this field; without it Gson would look for
     * "announcementDataModel" instead.
     */
    @SerializedName("data")
    private AnnouncementDataModel announcementDataModel;

    public AnnouncementDataModel getAnnouncementDataModel() {
        return announcementDataModel;
    }

    public static class AnnouncementDataModel {
        private ArrayList<NoticeHistoryItem> announcements;

        public ArrayList<NoticeHistoryItem> getAnnouncements() {
            return announcements;
        }
    }
}
