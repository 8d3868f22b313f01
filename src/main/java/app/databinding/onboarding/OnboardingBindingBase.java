/*
 * Abstract base for the onboarding layout's data binding. It keeps seven views as public final
 * fields. The constructor sets them once, from views a subclass has already located. It declares
 * no binding variables of its own.
 */
package app.databinding.onboarding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;

public abstract class OnboardingBindingBase extends ViewDataBinding {

  public final Button getStartedButton;

  public final TextView skipButton;

  public final TextView tvNext;

  public final TextView tvPageInfo;

  public final TextView tvPageInfoSubheading;

  public final ViewPager viewPager;

  public final PageIndicatorView viewPagerIndicator;

  /**
   * localFieldCount goes straight to ViewDataBinding. Each view argument is stored as passed, with
   * no lookup or null check here.
   */
  public OnboardingBindingBase(Object bindingComponent, View view, int localFieldCount, Button getStartedButton, TextView skipButton, TextView tvNext, TextView tvPageInfo, TextView tvPageInfoSubheading, ViewPager viewPager, PageIndicatorView viewPagerIndicator) {
    super(bindingComponent, view, localFieldCount);
    this.getStartedButton = getStartedButton;
    this.skipButton = skipButton;
    this.tvNext = tvNext;
    this.tvPageInfo = tvPageInfo;
    this.tvPageInfoSubheading = tvPageInfoSubheading;
    this.viewPager = viewPager;
    this.viewPagerIndicator = viewPagerIndicator;
  }
}
