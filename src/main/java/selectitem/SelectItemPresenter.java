/*
 * Presenter contract for adding a named course under a category id, or a named subject under a
 * course id.
 */
package selectitem;

import app.ui.base.PresenterContract;

public interface SelectItemPresenter<V extends SelectItemView> extends PresenterContract<V> {
    void addCourse(String courseName, int categoryId);
    void addSubject(String subjectName, int courseId);
}
