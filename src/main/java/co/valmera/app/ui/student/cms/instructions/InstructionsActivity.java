/*
 * Fetches and shows an online test's instructions. onCreate passes the two extras to the
 * presenter, and showTestInstructions fills the test name, a details line and the instruction
 * lines from the result.
 */
package co.valmera.app.ui.student.cms.instructions;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import app.student.cms.instructions.InstructionsMvpPresenter;
import app.student.cms.instructions.InstructionsMvpView;
import co.thor.nzuas.R;
import co.valmera.app.data.model.cms.test.TestInstructions;
import co.valmera.app.ui.base.BaseActivity;

/**
 * An online test's instructions, read from the test engine with the content's CMS access token.
 * Extras PARAM_TEST_ID and PARAM_CMS_ACT.
 */
public class InstructionsActivity extends BaseActivity implements InstructionsMvpView {
    public static final String PARAM_TEST_ID = "PARAM_TEST_ID";
    public static final String PARAM_CMS_ACT = "PARAM_CMS_ACT";

    public InstructionsMvpPresenter<InstructionsMvpView> presenter;

    public TextView titleView;
    public TextView detailsView;
    public TextView instructionsView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_instructions);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        titleView = findViewById(R.id.instructions_title);
        detailsView = findViewById(R.id.instructions_details);
        instructionsView = findViewById(R.id.instructions_text);
        // The engine's calls take the CMS access token in the first place.
        presenter.fetchTestInstructions(getIntent().getStringExtra(PARAM_CMS_ACT), getIntent().getStringExtra(PARAM_TEST_ID));
    }

    @Override
    public void showTestInstructions(TestInstructions testInstructions) {
        // A null result leaves all three views as they were inflated.
        if (testInstructions == null) return;
        titleView.setText(testInstructions.getTestName());
        // The details string takes, in order, the question count, the total marks and the
        // duration.
        detailsView.setText(getString(R.string.instructions_details, testInstructions.getTotalQuestions(),
                testInstructions.getTotalMarks(), testInstructions.getDuration()));
        // With no instruction list, the instructions view keeps its inflated text.
        if (testInstructions.getInstructions() != null) {
            // Each instruction goes on its own line, e.g. the list "Read all", "No negatives"
            // becomes "Read all\nNo negatives".
            instructionsView.setText(TextUtils.join("\n", testInstructions.getInstructions()));
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is null when the activity is destroyed before injection has run.
        if (presenter != null) presenter.onDetach();
        super.onDestroy();
    }
}
