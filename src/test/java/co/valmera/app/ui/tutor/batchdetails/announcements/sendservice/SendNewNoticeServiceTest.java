package co.valmera.app.ui.tutor.batchdetails.announcements.sendservice;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The notice service, which the first commit gives only an injector: it starts with its presenter and stops. */
@RunWith(RobolectricTestRunner.class)
public class SendNewNoticeServiceTest {

    @Test
    public void startsWithItsPresenterAndStops() {
        SendNewNoticeService service = Robolectric.buildService(SendNewNoticeService.class).create().startCommand(0, 1).get();
        assertNotNull(service.presenter);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
