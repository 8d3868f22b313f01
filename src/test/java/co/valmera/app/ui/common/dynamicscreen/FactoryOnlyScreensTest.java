/*
 * Builds five screens with no backend and no login, and checks that each one opens. For the three
 * screens that have a presenter field, the presenter's attached view must be the same activity
 * instance. The settings and profile screens are only checked to build and resume without
 * throwing.
 */
package co.valmera.app.ui.common.dynamicscreen;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import co.valmera.app.ui.base.BasePresenter;
import co.valmera.app.ui.common.calrelor.SMSurveyActivity;
import co.valmera.app.ui.common.edituserprofile.EditUserProfile;
import co.valmera.app.ui.common.profile.EditProfileActivity;
import co.valmera.app.ui.common.settings.SettingsActivity;

/** The screens the first commit gives a factory and an injector only open with their presenters attached. */
@RunWith(RobolectricTestRunner.class)
public class FactoryOnlyScreensTest {

    @Test
    public void theyOpenWithTheirPresentersAttached() {
        DynamicScreenActivity dynamic = Robolectric.buildActivity(DynamicScreenActivity.class).setup().get();
        // The cast to BasePresenter gives access to getMvpView, which must return this activity
        // once setup is done.
        assertSame(dynamic, ((BasePresenter<?>) dynamic.presenter).getMvpView());
        EditUserProfile editUser = Robolectric.buildActivity(EditUserProfile.class).setup().get();
        assertSame(editUser, ((BasePresenter<?>) editUser.presenter).getMvpView());
        SMSurveyActivity survey = Robolectric.buildActivity(SMSurveyActivity.class).setup().get();
        assertSame(survey, ((BasePresenter<?>) survey.presenter).getMvpView());
        // These two screens are only required to build and resume without throwing.
        assertNotNull(Robolectric.buildActivity(SettingsActivity.class).setup().get());
        assertNotNull(Robolectric.buildActivity(EditProfileActivity.class).setup().get());
    }
}
