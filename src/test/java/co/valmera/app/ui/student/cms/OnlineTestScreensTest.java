/*
 * Opens four test screens with empty intents and checks that each stays open and contains the
 * shared test_screen_container view. It also hosts two fragments and checks that they reach the
 * resumed state. No backend is started, so only opening and injection are covered, not loaded
 * data.
 */
package co.valmera.app.ui.student.cms;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static co.valmera.app.ui.ClassworkSession.host;
import static co.valmera.app.ui.ClassworkSession.open;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import co.valmera.app.ui.student.cms.question.SingleQuesFragment;
import co.valmera.app.ui.student.cms.report.TestReportActivity;
import co.valmera.app.ui.student.cms.solutions.SolutionsActivity;
import co.valmera.app.ui.student.cms.taketest.TestTakingActivity;
import co.valmera.app.ui.tutor.testdetails.editmarks.EditTestMarksFragment;
import co.valmera.app.ui.tutor.testdetails.testupdate.UpdateTestActivity;

/** The test screens the first commit gives nothing but ActivityComponent's inject: they open, injected. */
@RunWith(RobolectricTestRunner.class)
public class OnlineTestScreensTest {

    @Test
    public void theScreensWithoutAPresenterOpen() {
        // Each screen gets an empty intent, and its simple name is the assertion message, so a
        // failure names the screen.
        for (Class<? extends Activity> screen : java.util.Arrays.asList(TestTakingActivity.class, SolutionsActivity.class,
                TestReportActivity.class, UpdateTestActivity.class)) {
            Activity opened = open(screen, new Intent());
            // A screen that cannot set up and finishes at once fails here.
            assertFalse(screen.getSimpleName(), opened.isFinishing());
            assertTrue(screen.getSimpleName(), opened.findViewById(co.thor.nzuas.R.id.test_screen_container) != null);
        }
        // host attaches the fragment to an activity; isResumed shows its lifecycle ran through
        // without throwing.
        assertTrue(host(new SingleQuesFragment()).isResumed());
        assertTrue(host(new EditTestMarksFragment()).isResumed());
    }
}
