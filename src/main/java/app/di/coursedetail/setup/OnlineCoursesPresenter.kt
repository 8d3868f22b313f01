/*
 * Declares the store course loader: paged course loading with optional tab, category and filter
 * sets, loading of the filter sheet, and the paging state flags.
 */
package app.di.coursedetail.setup

import app.ui.base.BaseView
import app.ui.base.PresenterContract

interface OnlineCoursesPresenter<V : BaseView> : PresenterContract<V> {
    fun loadOnlineCourses(
        initial: Boolean,
        keyword: String?,
        tab: String? = null,
        categoryId: Int? = null,
        filters: HashSet<Int> = hashSetOf(),
        categories: HashSet<Int> = hashSetOf(),
    )

    /** The store screen's filters for the filter sheet (getCourseFilters). */
    fun loadFilters(tab: String?)

    fun setLoading(loading: Boolean)
    fun isLoading(): Boolean
    fun hasMore(): Boolean
}
