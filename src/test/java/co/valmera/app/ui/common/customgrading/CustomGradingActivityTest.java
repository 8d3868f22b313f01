/*
 * Opens the custom grading screen through ClassworkSession.open with an empty intent. It checks
 * that the injected presenter is a CustomGradingPresenter and that this presenter is attached to
 * that very screen.
 */
package co.valmera.app.ui.common.customgrading;

import static org.junit.Assert.assertTrue;

import static co.valmera.app.ui.ClassworkSession.open;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui.customgrading.CustomGradingPresenter;

/** Custom grading, which the first commit gives only a factory and an injector: it opens with its presenter. */
@RunWith(RobolectricTestRunner.class)
public class CustomGradingActivityTest {

    @Test
    public void theCustomGradingScreenOpensWithItsPresenter() {
        CustomGradingActivity screen = open(CustomGradingActivity.class, new Intent());

        assertTrue(screen.presenter instanceof CustomGradingPresenter);
        // Compares by reference, so the presenter must be attached to this activity instance and
        // not to any other.
        assertTrue(((CustomGradingPresenter<?>) screen.presenter).getMvpView() == screen);
    }
}
