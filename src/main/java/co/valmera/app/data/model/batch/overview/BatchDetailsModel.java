/*
 * One response shape serves both the tutor and the student detail calls. The outer object holds a
 * BatchDetails with the batch's identity, course, start timestamp, weekly timings and students.
 * Only the study material URL has a setter, so code can update it in place; every other field
 * keeps what was parsed, and lists are null when absent.
 */
package co.valmera.app.data.model.batch.overview;

import java.util.ArrayList;

import co.valmera.app.data.model.base.StudentBaseModel;

/** GET batches/{batchCode}/details (tutor) and students/batches/{batchCode}/details (student): {batchDetails}. */
public class BatchDetailsModel {

    private BatchDetails batchDetails;

    public BatchDetails getBatchDetails() {
        return batchDetails;
    }

    public static class BatchDetails {

        private int batchId;

        private String batchCode;

        private String name;

        private String courseName;

        private String subjectName;

        /**
         * batchStartTS is kept as a string, and nothing here parses it.
         */
        private String batchStartTS;

        private String batchStudyMaterialUrl;

        private ArrayList<Timing> timings;

        private ArrayList<StudentBaseModel> students;

        /**
         * Nothing ties studentCount to students.size(), so the two can differ, for example when
         * the list itself is null.
         */
        private int studentCount;

        public int getBatchId() {
            return batchId;
        }

        public String getBatchCode() {
            return batchCode;
        }

        public String getName() {
            return name;
        }

        public String getCourseName() {
            return courseName;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public String getBatchStartTS() {
            return batchStartTS;
        }

        public String getBatchStudyMaterialUrl() {
            return batchStudyMaterialUrl;
        }

        public void setBatchStudyMaterialUrl(String batchStudyMaterialUrl) {
            this.batchStudyMaterialUrl = batchStudyMaterialUrl;
        }

        public ArrayList<Timing> getTimings() {
            return timings;
        }

        public ArrayList<StudentBaseModel> getStudents() {
            return students;
        }

        public int getStudentCount() {
            return studentCount;
        }
    }
}
