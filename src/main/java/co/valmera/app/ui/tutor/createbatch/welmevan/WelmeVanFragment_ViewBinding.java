/*
 * Binds WelmeVanFragment's day list and Done button through ButterKnife and forwards debounced
 * Done taps to onDoneClicked. unbind clears both fields and the listener, and it throws if called
 * a second time.
 */
package co.valmera.app.ui.tutor.createbatch.welmevan;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.thor.nzuas.R;

public class WelmeVanFragment_ViewBinding implements Unbinder {
  public WelmeVanFragment target;

  /**
   * Held so unbind can remove the Done button's click listener after the field is cleared.
   */
  public View doneView;

  public WelmeVanFragment_ViewBinding(final WelmeVanFragment target, View source) {
    this.target = target;

    target.rv_days = Utils.findRequiredViewAsType(source, R.id.rv_days, "field 'rv_days'", RecyclerView.class);
    // A layout without b_done fails here with an exception that names both the field and
    // onDoneClicked.
    View doneView = Utils.findRequiredView(source, R.id.b_done, "field 'b_done' and method 'onDoneClicked'");
    target.b_done = Utils.castView(doneView, R.id.b_done, "field 'b_done'", Button.class);
    this.doneView = doneView;
    doneView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneClicked();
      }
    });
  }

  @Override
  public void unbind() {
    final WelmeVanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_days = null;
    target.b_done = null;

    doneView.setOnClickListener(null);
    doneView = null;
  }
}
