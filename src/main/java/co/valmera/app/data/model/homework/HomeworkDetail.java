/*
 * Holds one homework as read from a response, with nested HomeworkStudent rows. Every field is
 * private and has no setter, so the fields can only be filled reflectively. The lists are returned
 * as stored and are null when absent.
 */
package co.valmera.app.data.model.homework;

import java.util.ArrayList;

import co.valmera.app.data.model.notices.history.Attachment;

/** A homework: its text, submission date (ms), attachments and each student's completion (1 done, 0 not). */
public class HomeworkDetail {

    private int homeworkId;
    private String batchCode;
    private String title;
    private String description;
    /**
     * A long, because millisecond times do not fit in an int.
     */
    private long submissionDate;
    private ArrayList<Attachment> attachments;
    private ArrayList<HomeworkStudent> students;

    public int getHomeworkId() {
        return homeworkId;
    }

    public String getBatchCode() {
        return batchCode;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public long getSubmissionDate() {
        return submissionDate;
    }

    public ArrayList<Attachment> getAttachments() {
        return attachments;
    }

    public ArrayList<HomeworkStudent> getStudents() {
        return students;
    }

    public static class HomeworkStudent {
        private int studentId;
        private String studentName;
        /**
         * An int flag rather than a boolean; any value other than 1 or 0 is returned unchanged.
         */
        private int isCompleted;

        public int getStudentId() {
            return studentId;
        }

        public String getStudentName() {
            return studentName;
        }

        public int getIsCompleted() {
            return isCompleted;
        }
    }
}
