/*
 * Checks only that StudentHwActivity can be opened with an empty intent after login, and that its
 * presenter is attached to it by the time open returns. A new backend is started before each test
 * and stopped after it.
 */
package co.valmera.app.ui.tutor.batchdetails.homework.studenthw;

import static co.valmera.app.ui.ClassworkSession.logIn;
import static co.valmera.app.ui.ClassworkSession.open;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import co.valmera.app.ui.ClassworkSession;
import stubs.backend.BackendStandIn;

/** The student's homework screen, which the first commit gives only a factory and an injector: it opens. */
@RunWith(RobolectricTestRunner.class)
public class StudentHwActivityTest {

    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = ClassworkSession.startBackend();
        logIn("9000000001", "1111");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void opensWithItsPresenterAttached() {
        StudentHwActivity activity = open(StudentHwActivity.class, new Intent());
        // The presenter field is cast to BasePresenter to reach isViewAttached, so the check fails
        // if the presenter is not a BasePresenter or has not been attached.
        assertTrue(((co.valmera.app.ui.base.BasePresenter<?>) activity.presenter).isViewAttached());
    }
}
