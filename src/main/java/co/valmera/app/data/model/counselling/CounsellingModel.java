/*
 * Holds a page of counselling videos in two levels: the outer model carries one CounsellingData,
 * and that carries the list of CounsellingVideo entries. Every field has a plain getter and
 * setter. Each setter stores the value it is given directly, and nothing is checked on the way in.
 */
package co.valmera.app.data.model.counselling;

import java.util.ArrayList;

/** A page of counselling videos: {counsellingData: {videosList: [...]}}. */
public class CounsellingModel {

    /**
     * Null until it is set, so callers must check it before reaching the video list.
     */
    private CounsellingData counsellingData;

    public CounsellingData getCounsellingData() {
        return counsellingData;
    }

    public void setCounsellingData(CounsellingData counsellingData) {
        this.counsellingData = counsellingData;
    }

    public static class CounsellingData {

        /**
         * The setter keeps the caller's list itself, so later changes to that list show through
         * getVideosList.
         */
        private ArrayList<CounsellingVideo> videosList;

        public ArrayList<CounsellingVideo> getVideosList() {
            return videosList;
        }

        public void setVideosList(ArrayList<CounsellingVideo> videosList) {
            this.videosList = videosList;
        }
    }

    /** One counselling video: its title, where it plays and its thumbnail. */
    public static class CounsellingVideo {

        /**
         * A primitive int, so it reads 0 when it was never set.
         */
        private int id;
        private String title;
        private String url;
        private String thumbnail;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }
    }
}
