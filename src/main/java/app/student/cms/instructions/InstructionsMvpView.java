/*
 * View contract that receives loaded TestInstructions to display them.
 */
package app.student.cms.instructions;

import co.valmera.app.data.model.cms.test.TestInstructions;

import app.ui.base.BaseView;

public interface InstructionsMvpView extends BaseView {
    void showTestInstructions(TestInstructions testInstructions);
}
