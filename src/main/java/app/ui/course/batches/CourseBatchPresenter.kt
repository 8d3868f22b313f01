/*
 * Declares how a view requests tutor or student batch lists, each filtered by an optional type.
 */
package app.ui.course.batches

import app.ui.base.PresenterContract

interface CourseBatchPresenter<V : CourseBatchView> : PresenterContract<V> {
    fun fetchTutorBatches(batchType: Int?)
    fun fetchStudentBatches(batchType: Int?)
}
