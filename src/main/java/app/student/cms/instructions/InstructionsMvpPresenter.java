/*
 * Presenter contract for fetching a test's instructions by batch id and test id.
 */
package app.student.cms.instructions;

import app.ui.base.PresenterContract;

public interface InstructionsMvpPresenter<V extends InstructionsMvpView> extends PresenterContract<V> {
    /**
     * Results come back through the view's showTestInstructions.
     */
    void fetchTestInstructions(String batchId, String testId);
}
