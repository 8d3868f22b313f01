/*
 * Wires a DaysViewHolder to its row layout through ButterKnife. The constructor finds each view by
 * id in the given root, stores it in the matching public holder field, and adds debounced click
 * listeners that pass taps on the start and end timing areas to onStartTimingClicked and
 * onEndTimingClicked. unbind undoes this work: it nulls every holder field and removes both
 * listeners, and it may run only once per binding.
 */
package co.valmera.app.ui.tutor.createbatch.welmevan;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.thor.nzuas.R;

public class DaysAdapter$DaysViewHolder_ViewBinding implements Unbinder {
  public DaysAdapter.DaysViewHolder target;

  /**
   * Kept so unbind can detach the click listener from the start-timing area after the holder field
   * is cleared; rlDayToView does the same for the end-timing area.
   */
  public View rlDayFromView;

  public View rlDayToView;

  /**
   * Every lookup here is required, so a layout missing any of these ids fails at this point with
   * an exception that names the field, instead of leaving a null field in the holder.
   */
  public DaysAdapter$DaysViewHolder_ViewBinding(final DaysAdapter.DaysViewHolder target,
      View source) {
    this.target = target;

    target.tv_day_name = Utils.findRequiredViewAsType(source, R.id.tv_day_name, "field 'tv_day_name'", TextView.class);
    target.switch_day = Utils.findRequiredViewAsType(source, R.id.switch_day, "field 'switch_day'", Switch.class);
    target.ll_no_class = Utils.findRequiredViewAsType(source, R.id.ll_no_class, "field 'll_no_class'", LinearLayout.class);
    target.rl_day_timing = Utils.findRequiredViewAsType(source, R.id.rl_day_timing, "field 'rl_day_timing'", RelativeLayout.class);
    View rlDayFromView = Utils.findRequiredView(source, R.id.rl_day_from, "field 'rl_day_from' and method 'onStartTimingClicked'");
    target.rl_day_from = Utils.castView(rlDayFromView, R.id.rl_day_from, "field 'rl_day_from'", RelativeLayout.class);
    this.rlDayFromView = rlDayFromView;
    rlDayFromView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartTimingClicked();
      }
    });
    View rlDayToView = Utils.findRequiredView(source, R.id.rl_day_to, "field 'rl_day_to' and method 'onEndTimingClicked'");
    target.rl_day_to = Utils.castView(rlDayToView, R.id.rl_day_to, "field 'rl_day_to'", RelativeLayout.class);
    this.rlDayToView = rlDayToView;
    rlDayToView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEndTimingClicked();
      }
    });
    target.tv_day_from_time = Utils.findRequiredViewAsType(source, R.id.tv_day_from_time, "field 'tv_day_from_time'", TextView.class);
    target.tv_day_to_time = Utils.findRequiredViewAsType(source, R.id.tv_day_to_time, "field 'tv_day_to_time'", TextView.class);
  }

  @Override
  public void unbind() {
    final DaysAdapter.DaysViewHolder target = this.target;
    // Clearing target marks the binding as used, so a second unbind throws here rather than
    // touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_day_name = null;
    target.switch_day = null;
    target.ll_no_class = null;
    target.rl_day_timing = null;
    target.rl_day_from = null;
    target.rl_day_to = null;
    target.tv_day_from_time = null;
    target.tv_day_to_time = null;

    rlDayFromView.setOnClickListener(null);
    rlDayFromView = null;
    rlDayToView.setOnClickListener(null);
    rlDayToView = null;
  }
}
