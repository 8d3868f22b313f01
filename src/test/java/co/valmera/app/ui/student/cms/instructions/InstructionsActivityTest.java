package co.valmera.app.ui.student.cms.instructions;

import static org.junit.Assert.assertEquals;

import static co.valmera.app.ui.ClassworkSession.dataManager;
import static co.valmera.app.ui.ClassworkSession.logIn;
import static co.valmera.app.ui.ClassworkSession.waitFor;

import android.content.Intent;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendStandIn;

/** An online test's instructions with the backend stand-in on this machine. */
@RunWith(RobolectricTestRunner.class)
public class InstructionsActivityTest {

    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendStandIn();
        backend.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Before
    public void setUp() {
        System.setProperty("valmera.api.url", backend.url());
        logIn("9000000002", "2222");
    }

    /**
     * Must run after logIn, because it passes the access token that login stored as the
     * PARAM_CMS_ACT extra.
     */
    private static InstructionsActivity open(String testId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InstructionsActivity.class)
                .putExtra(InstructionsActivity.PARAM_TEST_ID, testId)
                .putExtra(InstructionsActivity.PARAM_CMS_ACT, dataManager().getAccessToken());
        return Robolectric.buildActivity(InstructionsActivity.class, intent).setup().get();
    }

    @Test
    public void studentReadsAnOnlineTestsInstructions() throws Exception {
        InstructionsActivity screen = open("701");
        // The title is empty until the load finishes, so its length is the readiness signal.
        waitFor(() -> screen.titleView.getText().length() > 0);

        assertEquals("Algebra online quiz", screen.titleView.getText().toString());
        assertEquals("10 questions · 40 marks · 30 minutes", screen.detailsView.getText().toString());
        // The instructions' lines are joined with newlines in one view.
        assertEquals("Each right answer gets 4 marks.\nA wrong answer loses 1 mark.", screen.instructionsView.getText().toString());
    }

    @Test
    public void aTestWithoutInstructionsShowsTheServersMessage() throws Exception {
        // For a test with no instructions, the server's text is shown as a toast and the title
        // stays empty.
        InstructionsActivity screen = open("702");
        waitFor(() -> ShadowToast.getLatestToast() != null);

        assertEquals("No instructions for test 702", ShadowToast.getTextOfLatestToast());
        assertEquals("", screen.titleView.getText().toString());
    }
}
