package app.di.profile;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import co.valmera.app.ui.ClassworkSession;
import co.thor.nzuas.R;
import co.valmera.app.ValmeraApplication;
import co.valmera.app.ui.base.BaseHomeActivity;
import co.valmera.app.ui.common.userprofile.UserProfileActivity;
import co.valmera.app.ui.parent.home.ParentHomeActivity;
import co.valmera.app.ui.tutor.home.HomeActivity;
import stubs.backend.BackendStandIn;

/** The homes' Profile tab and the user profile screen, with the backend stand-in on this machine. */
@RunWith(RobolectricTestRunner.class)
public class ProfileScreensTest {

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
        ValmeraApplication.pendingHomeDeeplink = false;
    }

    /**
     * Builds the given home, waits for its tabs, selects PROFILE (selectTab must return true) and
     * returns whatever fragment then fills home_tab_content. The type is not checked here, so
     * callers cast or test it.
     */
    private static <T extends BaseHomeActivity> Fragment profileTabOf(Class<T> home) throws InterruptedException {
        T activity = Robolectric.buildActivity(home, new Intent(RuntimeEnvironment.getApplication(), home)).setup().get();
        ClassworkSession.waitFor(() -> activity.tabLayout.getTabCount() > 0);
        assertTrue(activity.selectTab("PROFILE"));
        ClassworkSession.waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.home_tab_content) != null);
        return activity.getSupportFragmentManager().findFragmentById(R.id.home_tab_content);
    }

    @Test
    public void profileTabOfTheHomesShowsTheProfileWithItsPresenter() throws Exception {
        ClassworkSession.logIn("9000000001", "1111");
        // The cast throws if the tutor's profile tab is not a BatchFeatureContract. getMvpView
        // returning the fragment itself shows that the presenter was attached to this screen.
        BatchFeatureContract tutorProfile = (BatchFeatureContract) profileTabOf(HomeActivity.class);
        assertTrue(tutorProfile.presenter instanceof ProfilePresenterImpl);
        assertSame(tutorProfile, ((ProfilePresenterImpl<?>) tutorProfile.presenter).getMvpView());

        // A second login in the same test switches to the parent before that home is built.
        ClassworkSession.logIn("9000000003", "3333");
        assertTrue(profileTabOf(ParentHomeActivity.class) instanceof BatchFeatureContract);
    }

    @Test
    public void userProfileOpensWithItsPresenter() {
        ClassworkSession.logIn("9000000001", "1111");
        // The user id is passed as the String "102" under EXTRA_USER_ID.
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class,
                new Intent().putExtra("EXTRA_USER_ID", "102")).setup().get();
        assertSame(profile, ((ProfilePresenterImpl<?>) profile.presenter).getMvpView());
    }
}
