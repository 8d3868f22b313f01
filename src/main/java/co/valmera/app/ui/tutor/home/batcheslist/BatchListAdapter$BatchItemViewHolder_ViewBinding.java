/*
 * Attaches the views of one batch card row to the holder's fields and routes taps on three of them
 * to the holder's handlers, then undoes all of it in unbind. The constructor looks up each view by
 * id under the row's root view, and a missing id makes the lookup throw. Both the add-student
 * label and the asked-to-join label call onAddStudentsClicked, while a tap on the card itself
 * calls onMainClicked. The three tappable views are kept in fields so that unbind can detach their
 * listeners. unbind works only once, because it nulls target and throws if it finds target already
 * null.
 */
package co.valmera.app.ui.tutor.home.batcheslist;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.thor.nzuas.R;

import com.github.siyamed.shapeimageview.CircularImageView;

public class BatchListAdapter$BatchItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; unbind sets this to null, and that null is how a second unbind
   * is detected.
   */
  public BatchListAdapter.BatchItemViewHolder target;

  /**
   * Card root, kept only so that unbind can remove its click listener; the holder has no field for
   * it.
   */
  public View cardView;

  public View askedToJoinView;

  public View addStudentView;

  public BatchListAdapter$BatchItemViewHolder_ViewBinding(BatchListAdapter.BatchItemViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.iv_student_1 = Utils.findRequiredViewAsType(source, R.id.iv_student_1, "field 'iv_student_1'", CircularImageView.class);
    target.iv_student_2 = Utils.findRequiredViewAsType(source, R.id.iv_student_2, "field 'iv_student_2'", CircularImageView.class);
    target.iv_student_3 = Utils.findRequiredViewAsType(source, R.id.iv_student_3, "field 'iv_student_3'", CircularImageView.class);
    target.tv_batch_name = Utils.findRequiredViewAsType(source, R.id.tv_batch_name, "field 'tv_batch_name'", TextView.class);
    target.tv_course_name = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tv_course_name'", TextView.class);
    target.tv_subject_name = Utils.findRequiredViewAsType(source, R.id.tv_subject_name, "field 'tv_subject_name'", TextView.class);
    target.tv_students_count = Utils.findRequiredViewAsType(source, R.id.tv_students_count, "field 'tv_students_count'", TextView.class);
    // One lookup serves both the field and the click handler, so the view is found once and then
    // cast to TextView.
    view = Utils.findRequiredView(source, R.id.tv_add_student, "field 'tv_add_student' and method 'onAddStudentsClicked'");
    target.tv_add_student = Utils.castView(view, R.id.tv_add_student, "field 'tv_add_student'", TextView.class);
    addStudentView = view;
    // Debounced, so a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddStudentsClicked();
      }
    });
    // This label also routes to onAddStudentsClicked, so a tap on either label reports isEmptyView
    // as true.
    view = Utils.findRequiredView(source, R.id.tv_asked_to_join, "field 'tv_asked_to_join' and method 'onAddStudentsClicked'");
    target.tv_asked_to_join = Utils.castView(view, R.id.tv_asked_to_join, "field 'tv_asked_to_join'", TextView.class);
    askedToJoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddStudentsClicked();
      }
    });
    target.common_layout_footer = Utils.findRequiredView(source, R.id.common_layout_footer, "field 'common_layout_footer'");
    // The card is looked up only to bind its click; no holder field receives it.
    view = Utils.findRequiredView(source, R.id.card_view, "method 'onMainClicked'");
    cardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMainClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BatchListAdapter.BatchItemViewHolder target = this.target;
    // Guards against a second unbind, which would otherwise reach the listener fields after they
    // were nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_student_1 = null;
    target.iv_student_2 = null;
    target.iv_student_3 = null;
    target.tv_batch_name = null;
    target.tv_course_name = null;
    target.tv_subject_name = null;
    target.tv_students_count = null;
    target.tv_add_student = null;
    target.tv_asked_to_join = null;
    target.common_layout_footer = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // anonymous listeners, which point back at target.
    addStudentView.setOnClickListener(null);
    addStudentView = null;
    askedToJoinView.setOnClickListener(null);
    askedToJoinView = null;
    cardView.setOnClickListener(null);
    cardView = null;
  }
}
