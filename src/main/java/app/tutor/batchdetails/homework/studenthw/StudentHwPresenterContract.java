/*
 * Contract for the student homework presenter that adds nothing to the base presenter contract.
 */
package app.tutor.batchdetails.homework.studenthw;

import app.ui.base.PresenterContract;

public interface StudentHwPresenterContract<V extends StudentHwView>
    extends PresenterContract<V> {}
