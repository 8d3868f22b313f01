/*
 * Presenter calls of the assignments, courses and batches tab. There is one load per category,
 * plus fetchAssignmentData, which takes batch ids, course ids, a start and end time, and test
 * types.
 */
package app.di.profile.session;

import java.util.HashSet;

import app.ui.base.PresenterContract;

/** The presenter contract of a profile's assignments, courses and batches tabs (ProfileTabPresenter). */
public interface SessionView<V extends ProfileTabView> extends PresenterContract<V> {

    void fetchAssignmentTabs(Integer userId, Integer tabCategoryId);

    void fetchBatchesData(Integer userId, Integer tabCategoryId);

    void fetchCoursesData(Integer userId, Integer tabCategoryId);

    void fetchAssignmentData(Integer userId, Integer tabCategoryId, HashSet<Integer> batchesId, HashSet<Integer> coursesId,
                             String startTime, String endTime, HashSet<Integer> testType);
}
