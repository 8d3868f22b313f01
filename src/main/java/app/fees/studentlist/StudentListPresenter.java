/*
 * Declares the student list screen's presenter operations: paged and filtered student loading,
 * batch loading, a search query, and the loading and paging state the screen polls.
 */
package app.fees.studentlist;

import app.ui.base.PresenterContract;

public interface StudentListPresenter<V extends StudentListView> extends PresenterContract<V> {

    void resetPaging();

    void setLoading(boolean loading);

    void loadStudents(int subType, String filtersList);

    void loadBatches();

    int getStudentCount();

    void setSearchQuery(String query);

    boolean isLoading();

    boolean canLoadMore();

    void loadFilteredStudents(String filterIds);
}
