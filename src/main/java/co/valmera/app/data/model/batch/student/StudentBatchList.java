/*
 * Gives the student batch list its own batch type on top of BatchBaseModel, with a CREATOR made by
 * the base class's creator(...) helper.
 */
package co.valmera.app.data.model.batch.student;

import co.valmera.app.data.model.base.BatchBaseModel;

/** A batch as the student's batch list shows it. */
public class StudentBatchList extends BatchBaseModel {

    public static final Creator<StudentBatchList> CREATOR = creator(StudentBatchList.class);
}
