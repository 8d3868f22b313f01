/*
 * Checks that OnboardingBinding maps each view of the onboarding layout to its own field, tags the
 * root with the binding, and schedules its first rebind on the main looper.
 */
package app.databinding.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import co.thor.nzuas.R;

/** The onboarding layout's binding: each view in its field, and the rebind it asks for on creation. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingBindingTest {

    @Test
    public void bindsEachViewAndRunsItsFirstRebindOnTheMainThread() {
        // Inflated without a parent, so the root view is the layout's own top view.
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.onboarding, null);

        OnboardingBinding binding = new OnboardingBinding(null, root);

        assertSame(root.findViewById(R.id.getStarted), binding.getStartedButton);
        assertSame(root.findViewById(R.id.skip_button), binding.skipButton);
        assertSame(root.findViewById(R.id.tv_next), binding.tvNext);
        assertSame(root.findViewById(R.id.tv_page_info), binding.tvPageInfo);
        assertSame(root.findViewById(R.id.tv_page_info_subheading), binding.tvPageInfoSubheading);
        assertSame(root.findViewById(R.id.view_pager), binding.viewPager);
        assertSame(root.findViewById(R.id.view_pager_indicator), binding.viewPagerIndicator);
        assertSame(root, binding.mRootLayout);
        // The binding stores itself as the root's tag, which lets code find the binding from the
        // view.
        assertSame(binding, root.getTag());
        assertEquals("Get started", binding.getStartedButton.getText().toString());

        // Construction leaves a rebind pending. Idling the main looper runs it, after which
        // nothing is pending, which shows the rebind was posted to the main thread and not run at
        // once.
        assertTrue(binding.hasPendingBindings());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(binding.hasPendingBindings());
    }
}
