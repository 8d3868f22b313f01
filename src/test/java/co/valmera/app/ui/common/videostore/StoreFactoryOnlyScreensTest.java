/*
 * Checks that a set of store screens each start under Robolectric without finishing, with a
 * presenter whose view is the activity itself. It also checks that the category-listing deeplink
 * starts that screen with its id. The presenter is reached by reflection, so each listed screen
 * must expose a public field named presenter.
 */
package co.valmera.app.ui.common.videostore;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.di.factory.base.ReferralFeatureContract;
import app.di.factory.content.VideoStoreContract;
import app.ui.videostore.categoryDetail.di.FeeStructureContract;
import app.util.DeeplinkRouter;
import co.valmera.app.data.model.common.deeplink.DeeplinkModel;
import co.valmera.app.ui.base.BasePresenter;
import co.valmera.app.ui.common.utils.CommonOnlinePayActivity;
import co.valmera.app.ui.common.videostore.batchdetail.overview.permissions.CourseResellPermissionsActivity;
import co.valmera.app.ui.common.videostore.batchdetail.settings.OnlineDrasaVexActivity;
import co.valmera.app.ui.common.videostore.categoryListing.CategoryListingActivity;
import co.valmera.app.ui.common.videostore.courseListing.CourseListingActivity;
import co.valmera.app.ui.common.videostore.editCourse.EditCourseActivity;
import co.valmera.app.ui.common.videostore.genericfilters.allfilters.AllFiltersActivity;
import co.valmera.app.ui.common.videostore.recommendCourse.RecommendCourseActivity;
import co.valmera.app.ui.common.videostore.recommendCourse.selectReceipt.RecommendReceiptActivity;
import co.valmera.app.ui.common.videostore.teststats.StoreTestStatsActivity;

/** The store's screens that the first commit gives only a factory and an injector: each opens with its presenter attached. */
@RunWith(RobolectricTestRunner.class)
public class StoreFactoryOnlyScreensTest {

    /**
     * getField only finds public fields, including inherited ones. A screen without such a field
     * makes the test throw NoSuchFieldException.
     */
    private static Object presenterOf(Activity activity) throws Exception {
        return activity.getClass().getField("presenter").get(activity);
    }

    @Test
    public void eachOpensWithItsPresenterAttached() throws Exception {
        List<Class<? extends Activity>> screens = List.of(EditCourseActivity.class, RecommendCourseActivity.class,
                RecommendReceiptActivity.class, StoreTestStatsActivity.class, AllFiltersActivity.class, OnlineDrasaVexActivity.class,
                FeeStructureContract.class, CategoryListingActivity.class, CourseListingActivity.class,
                ReferralFeatureContract.class, VideoStoreContract.class, CommonOnlinePayActivity.class);
        for (Class<? extends Activity> screen : screens) {
            // Each screen is built with no intent extras, so it must cope with none. The simple
            // name labels which screen failed.
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            assertFalse(screen.getSimpleName(), activity.isFinishing());
            // assertSame checks that the presenter holds this very activity as its view, not
            // merely an equal one.
            assertSame(screen.getSimpleName(), activity, ((BasePresenter<?>) presenterOf(activity)).getMvpView());
        }
        // This screen is only checked for not finishing at once; its presenter is not examined.
        assertFalse(Robolectric.buildActivity(CourseResellPermissionsActivity.class).setup().get().isFinishing());
    }

    @Test
    public void categoryListingDeeplinkOpensTheCategorysListing() {
        DeeplinkModel deeplink = new DeeplinkModel();
        deeplink.setScreen("SCREEN_CATEGORY_LISTING");
        deeplink.setParamOne("41");
        Activity from = Robolectric.buildActivity(EditCourseActivity.class).setup().get();
        // The router starts the next screen from the given activity, so Robolectric records the
        // started intent on that activity's shadow.
        DeeplinkRouter.INSTANCE.openDeeplink(from, deeplink, null);

        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(CategoryListingActivity.class.getName(), next.getComponent().getClassName());
        // The deeplink's string parameter must arrive as an int extra. The default of 0 makes a
        // missing extra fail the comparison with 41.
        assertEquals(41, next.getIntExtra("PARAM_CATEGORY_ID", 0));
    }
}
