/*
 * Wraps one OverViewModel, which joins the course's own fields with a ContentBaseModel preview
 * video, a list of States and a list of CourseFooterModel rows. Only isPurchased, isLiked,
 * likeCount and inLibrary have setters, so those four alone can be changed after reading. Every
 * other field is read-only here and keeps the value it was read with.
 */
package co.valmera.app.data.model.videostore.overview;

import java.util.ArrayList;

import co.valmera.app.data.model.videostore.content.ContentBaseModel;
import co.valmera.app.data.model.videostore.course.CourseFooterModel;

/** A course's overview: {overviewModel: {...}} from GET v2/course/{courseId}. */
public class GetOverviewModel {

    private OverViewModel overviewModel;

    public OverViewModel getOverviewModel() {
        return overviewModel;
    }

    public void setOverviewModel(OverViewModel overviewModel) {
        this.overviewModel = overviewModel;
    }

    /**
     * What the overview tab shows: the course, whether the user likes, holds and has bought it, the
     * states to buy it in, its preview video, a live session and the rows of more courses.
     */
    public static class OverViewModel {
        private int id;
        private String name;
        private String courseDescription;
        private String thumbnail;
        private float price;
        private float discount;
        private int isPurchased;
        /**
         * isLiked and likeCount are independent ints, and changing one through its setter leaves
         * the other alone. For example, a like moving from 0 to 1 on a count of 12 needs
         * setIsLiked(1) and setLikeCount(13) as two separate calls.
         */
        private int isLiked;
        private int likeCount;
        private int inLibrary;
        /**
         * Boxed, so it reads null when there is no session id; unboxing it into an int throws
         * NullPointerException.
         */
        private Integer liveSessionId;
        private ContentBaseModel previewVideo;
        private ArrayList<States> states;
        /**
         * states and courseFooters read null when omitted. Each CourseFooterModel in the list
         * keeps its own list of courses and its own loaded flag.
         */
        private ArrayList<CourseFooterModel> courseFooters;

        public int getId() { return id; }
        public String getName() { return name; }
        public String getCourseDescription() { return courseDescription; }
        public String getThumbnail() { return thumbnail; }
        public float getPrice() { return price; }
        public float getDiscount() { return discount; }
        public int getIsPurchased() { return isPurchased; }
        public void setIsPurchased(int isPurchased) { this.isPurchased = isPurchased; }
        public int getIsLiked() { return isLiked; }
        public void setIsLiked(int isLiked) { this.isLiked = isLiked; }
        public int getLikeCount() { return likeCount; }
        public void setLikeCount(int likeCount) { this.likeCount = likeCount; }
        public int getInLibrary() { return inLibrary; }
        public void setInLibrary(int inLibrary) { this.inLibrary = inLibrary; }
        public Integer getLiveSessionId() { return liveSessionId; }
        public ContentBaseModel getPreviewVideo() { return previewVideo; }
        public ArrayList<States> getStates() { return states; }
        public ArrayList<CourseFooterModel> getCourseFooters() { return courseFooters; }
    }

    /** A selectable state: its key and its display name. */
    public static class States {
        /**
         * Both fields are settable strings; nothing here checks that keys are unique within the
         * states list.
         */
        private String key;
        private String name;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
