package co.valmera.app.ui.common.notifications;

import static co.valmera.app.ui.ClassworkSession.logIn;
import static org.junit.Assert.assertSame;

import android.content.Intent;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import co.valmera.app.ui.ClassworkSession;
import co.valmera.app.ui.base.BasePresenter;
import co.valmera.app.ui.common.chatV2.createGroup.CreateGroupActivity;
import co.valmera.app.ui.common.notifications.create.CreateNotificationsActivity;
import co.valmera.app.ui.common.notifications.create.notificationRecipients.NotificationRecipientsActivity;
import co.valmera.app.ui.common.notifications.create.notificationRecipients.notificationRecipientsDetails.RecipientDetailsActivity;
import co.valmera.app.ui.common.notifications.details.NotificationDetailActivity;
import co.valmera.app.ui.common.notifications.landing.LandingActivity;
import co.valmera.app.ui.common.notifications.recieve.NotificationPanelActivity;
import stubs.backend.BackendStandIn;

/**
 * The notification screens and the create-group screen, which the first commit gives only their
 * presenters' factories and injectors: each opens with its presenter injected and attached.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationScreensTest {

    /**
     * Static because the JUnit 4 class-level hooks that start and stop it must be static; it stays
     * null until startBackend runs.
     */
    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = ClassworkSession.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void eachScreenOpensWithItsPresenterAttached() {
        logIn("9000000001", "1111");
        CreateNotificationsActivity create = ClassworkSession.open(CreateNotificationsActivity.class, new Intent());
        // The presenter field is cast to BasePresenter only to reach getMvpView; assertSame
        // compares identity, so a presenter attached to any other view object fails here.
        assertSame(create, ((BasePresenter<?>) create.presenter).getMvpView());
        NotificationRecipientsActivity recipients = ClassworkSession.open(NotificationRecipientsActivity.class, new Intent());
        assertSame(recipients, ((BasePresenter<?>) recipients.presenter).getMvpView());
        RecipientDetailsActivity details = ClassworkSession.open(RecipientDetailsActivity.class, new Intent());
        assertSame(details, ((BasePresenter<?>) details.presenter).getMvpView());
        NotificationDetailActivity detail = ClassworkSession.open(NotificationDetailActivity.class, new Intent());
        assertSame(detail, ((BasePresenter<?>) detail.presenter).getMvpView());
        LandingActivity landing = ClassworkSession.open(LandingActivity.class, new Intent());
        assertSame(landing, ((BasePresenter<?>) landing.presenter).getMvpView());
        NotificationPanelActivity panel = ClassworkSession.open(NotificationPanelActivity.class, new Intent());
        assertSame(panel, ((BasePresenter<?>) panel.presenter).getMvpView());
        app.main.core.ui.feature.live.injection.LiveClassContract live =
                ClassworkSession.open(app.main.core.ui.feature.live.injection.LiveClassContract.class, new Intent());
        // This screen is checked without the cast, calling getMvpView on its presenter field
        // directly.
        assertSame(live, live.presenter.getMvpView());
        CreateGroupActivity group = ClassworkSession.open(CreateGroupActivity.class, new Intent());
        assertSame(group, ((BasePresenter<?>) group.presenter).getMvpView());
    }
}
