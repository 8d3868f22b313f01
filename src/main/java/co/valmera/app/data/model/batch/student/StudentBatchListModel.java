/*
 * Wraps a student's batches in two lists, batchesList and onlineBatchList, under one
 * studentBatchList object. The getters hand back the stored lists as they are, so either one may
 * be null.
 */
package co.valmera.app.data.model.batch.student;

import java.util.ArrayList;

/** GET v2/batches/details as a student (or parent) reads it: the batches the student is in. */
public class StudentBatchListModel {

    /**
     * Nothing in this class assigns it, so it stays null unless filled from outside.
     */
    private StudentBatchListData studentBatchList;

    public StudentBatchListData getStudentBatchList() {
        return studentBatchList;
    }

    public static class StudentBatchListData {

        private ArrayList<StudentBatchList> batchesList;

        private ArrayList<StudentBatchList> onlineBatchList;

        public ArrayList<StudentBatchList> getBatchesList() {
            return batchesList;
        }

        public ArrayList<StudentBatchList> getOnlineBatchList() {
            return onlineBatchList;
        }
    }
}
