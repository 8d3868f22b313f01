/*
 * Holds a course's detail reply: the course fields plus a list of CourseDetailBatchModel, each
 * pointing to a Tutor and a Resources set of counts. All the types have plain getters and setters
 * and no logic. Reading a batch's video count goes through getBatches, getResources and then
 * getVideos, and every step except the final int can return null.
 */
package co.valmera.app.data.model.videostore.course;

import java.util.ArrayList;

/** A store course's details: what it is, its price and whether the user has bought it, and its batches. */
public class CourseDetailModel {

    private int id;
    private String name;
    private String courseDescription;
    private String thumbnail;
    /**
     * Typed as in CourseBaseModel, but this class is separate and shares no code with it, so a
     * field added to one does not appear in the other.
     */
    private float price;
    private float discount;
    /**
     * An int that reads 0 when unset, so an absent flag looks the same as a course that has not
     * been bought.
     */
    private int isPurchased;
    /**
     * Reads null, not an empty list, when the reply has no batches, so iterate only after a null
     * check.
     */
    private ArrayList<CourseDetailBatchModel> batches;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCourseDescription() {
        return courseDescription;
    }

    public void setCourseDescription(String courseDescription) {
        this.courseDescription = courseDescription;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public float getDiscount() {
        return discount;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public int getIsPurchased() {
        return isPurchased;
    }

    public void setIsPurchased(int isPurchased) {
        this.isPurchased = isPurchased;
    }

    public ArrayList<CourseDetailBatchModel> getBatches() {
        return batches;
    }

    public void setBatches(ArrayList<CourseDetailBatchModel> batches) {
        this.batches = batches;
    }

    /** One batch of the course: its names, tutor and resource counts. */
    public static class CourseDetailBatchModel {

        private String name;
        /**
         * course and subject are names held as strings; nothing ties course to the enclosing
         * CourseDetailModel's name.
         */
        private String course;
        private String subject;
        private Tutor tutor;
        private Resources resources;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCourse() {
            return course;
        }

        public void setCourse(String course) {
            this.course = course;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public Tutor getTutor() {
            return tutor;
        }

        public void setTutor(Tutor tutor) {
            this.tutor = tutor;
        }

        public Resources getResources() {
            return resources;
        }

        public void setResources(Resources resources) {
            this.resources = resources;
        }
    }

    /**
     * Carries only the tutor's name. A batch with no tutor leaves tutor null rather than holding
     * an empty Tutor.
     */
    public static class Tutor {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Counts of the batch's videos, files and tests, each reading 0 when unset. A missing
     * Resources object gives null from getResources, while a zero count gives 0, so the two cases
     * look different.
     */
    public static class Resources {

        private int videos;
        private int files;
        private int tests;

        public int getVideos() {
            return videos;
        }

        public void setVideos(int videos) {
            this.videos = videos;
        }

        public int getFiles() {
            return files;
        }

        public void setFiles(int files) {
            this.files = files;
        }

        public int getTests() {
            return tests;
        }

        public void setTests(int tests) {
            this.tests = tests;
        }
    }
}
