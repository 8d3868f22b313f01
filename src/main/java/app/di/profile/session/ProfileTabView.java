/*
 * Callbacks for the profile's assignments, courses and batches tab. showAssignmentTabs and
 * showAssignments both list assignments, the second for a filtered result. The other methods list
 * courses or batches, and showEmptyState covers a tab with nothing in it.
 */
package app.di.profile.session;

import java.util.ArrayList;

import app.ui.base.BaseView;
import co.valmera.app.data.model.studentprofile.Assignment.AssignmentModel;
import co.valmera.app.data.model.studentprofile.batch.BatchProgressModel;
import co.valmera.app.data.model.studentprofile.course.CoursesTabResponse;

/** A profile's assignments, courses or batches tab (BatchHomeworkContract). */
public interface ProfileTabView extends BaseView {

    void showAssignmentTabs(ArrayList<AssignmentModel> assignments);

    void showAssignments(ArrayList<AssignmentModel> assignments);

    void showBatches(ArrayList<BatchProgressModel> batches);

    void showCourses(ArrayList<CoursesTabResponse.Course> courses);

    void showEmptyState();
}
