/*
 * Receives the batch presenter's results: tutor batches arrive as a TotalBatchesModel and student
 * batches as a StudentBatchListModel.
 */
package app.ui.course.batches

import app.ui.base.BaseView
import co.valmera.app.data.model.batch.list.TotalBatchesModel
import co.valmera.app.data.model.batch.student.StudentBatchListModel

interface CourseBatchView : BaseView {
    fun showTutorBatches(tutorBatches: TotalBatchesModel)
    fun showStudentBatches(studentBatches: StudentBatchListModel)
}
