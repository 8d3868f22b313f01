/*
 * Checks that the activity component injects CheckUserActivity with a CheckUserPresenter built on
 * the application component's DataManager, and that the presenter accepts a different view.
 */
package app.di.component;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.checkUser.CheckUserMvpView;
import app.checkUser.CheckUserPresenter;
import app.checkUser.RecordingView;
import co.valmera.app.ValmeraApplication;
import co.valmera.app.ui.common.checkUser.CheckUserActivity;

@RunWith(RobolectricTestRunner.class)
public class AppComponentImplTest {

    /** A screen injected through BaseActivity's component gets its presenter on the app's DataManager. */
    @Test
    @SuppressWarnings("unchecked")
    public void screenGetsItsPresenterThroughTheScreenComponent() {
        // setup() takes the activity through its creation lifecycle before the component is used.
        CheckUserActivity activity = Robolectric.buildActivity(CheckUserActivity.class).setup().get();

        // Injecting again through the component the activity exposes fills its presenter field.
        activity.getActivityComponent().inject(activity);

        assertTrue(activity.presenter instanceof CheckUserPresenter);
        CheckUserPresenter<CheckUserMvpView> presenter = (CheckUserPresenter<CheckUserMvpView>) activity.presenter;
        ValmeraApplication application = (ValmeraApplication) activity.getApplication();
        // The presenter's DataManager is the application graph itself, not a copy made for this
        // screen.
        assertSame(application.getComponent().getApplicationGraph(), presenter.getDataManager());
        RecordingView view = new RecordingView();
        // Attaching a RecordingView replaces the activity as the presenter's view, which
        // getMvpView then returns.
        presenter.attachView(view);
        assertSame(view, presenter.getMvpView());
    }
}
