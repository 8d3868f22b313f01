/*
 * Loads store courses page by page and passes them to the view, keeping paging state in offset,
 * pageSize, hasMore and loading. An initial load resets the offset. Each full page advances the
 * offset by pageSize, and a short page ends paging. Every request takes a new requestId, so only
 * the newest response reaches the view. A 406 error shows the server's message. Other errors go to
 * base error handling with a tag that onRetry uses to reload the first page with the last keyword.
 */
package app.di.coursedetail.setup

import android.os.Bundle

import co.valmera.app.data.network.retrofit.RetrofitException
import co.valmera.app.ui.base.BasePresenter

import app.data.DataManager
import app.util.rx.SchedulerProvider

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class OnlineCoursesPresenterImpl<V : OnlineCoursesView> @Inject constructor(
    dataManager: DataManager, schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable,
) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), OnlineCoursesPresenter<V> {

    companion object {
        const val API_GET_ONLINE_COURSES = "API_GET_ONLINE_COURSES"
        const val SCREEN_STORE = "STORE"
    }

    /**
     * Set true when a course load starts. Only setLoading sets it back.
     */
    private var loading = false
    private var hasMore = true
    /**
     * Number of courses already paged past. It grows by pageSize for each full page.
     */
    private var offset = 0
    private var pageSize = 20
    private var keyword: String? = null
    /**
     * Incremented for each course request. A response is used only if its number is still the
     * latest.
     */
    private var requestId = 0

    fun resetOffset() {
        offset = 0
        setHasMore(true)
    }

    override fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    fun setHasMore(hasMore: Boolean) {
        this.hasMore = hasMore
    }

    override fun isLoading(): Boolean {
        return loading
    }

    override fun hasMore(): Boolean {
        return hasMore
    }

    /**
     * Only the course-list tag retries. It reloads from the first page with the last keyword,
     * while tab, category and filters fall back to their defaults.
     */
    override fun onRetry(savedInstanceState: Bundle?, tag: String?) {
        when (tag) {
            API_GET_ONLINE_COURSES -> {
                loadOnlineCourses(true, keyword)
            }
        }
    }

    /**
     * A null or non-numeric tab is sent as null, and a missing filter list becomes empty. Errors
     * carry no retry tag, so onRetry ignores them.
     */
    override fun loadFilters(tab: String?) {
        compositeDisposable.add(
            dataManager.getCourseFilters(dataManager.getAccessToken(), SCREEN_STORE, tab?.toIntOrNull())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    if (isViewAttached) mvpView.showFilters(response.filters ?: arrayListOf())
                }, { error ->
                    if (isViewAttached) handleError(error, null, null)
                })
        )
    }

    override fun loadOnlineCourses(
        initial: Boolean,
        keyword: String?,
        tab: String?,
        categoryId: Int?,
        filters: HashSet<Int>,
        categories: HashSet<Int>
    ) {
        // The keyword is kept so that onRetry can repeat the search.
        this.keyword = keyword
        mvpView.showProgress()
        setLoading(true)

        if (initial)
            resetOffset()
        // Captured by the success callback to detect a newer request started in the meantime.
        val currentRequest = ++requestId

        // A set such as {3, 7} is sent as "[3,7]". An empty set is sent as null.
        val filtersString = if (filters.isEmpty()) null else filters.toString().replace(" ", "")
        val categoryString =
            if (categories.isEmpty()) null else categories.toString().replace(" ", "")

        // When a tab is given, category, filters and categories are all sent as null, so only
        // keyword, tab and paging apply.
        compositeDisposable.add(
            dataManager.getCoursesByTab(
                dataManager.getAccessToken(),
                keyword,
                tab,
                if (tab == null) categoryId else null,
                if (tab == null) filtersString else null,
                if (tab == null)  categoryString else null,
                pageSize,
                offset
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { response ->
                        if (!isViewAttached)
                            return@subscribe
                        // A newer request has started since this one, so this older page is
                        // dropped.
                        if (currentRequest != requestId)
                            return@subscribe

                        // Example: at offset 0, 20 courses move the offset to 20 and keep hasMore
                        // true. 7 courses set hasMore false and leave the offset unchanged. A
                        // missing course list counts as 0.
                        if ((response.courseList.courses?.size ?: 0) < pageSize)
                            setHasMore(false)
                        else {
                            setHasMore(true)
                            offset += pageSize
                        }

                        mvpView.hideProgress()
                        // The initial flag is passed on with the page.
                        mvpView.showCourses(initial, response.courseList)
                    }, { error ->
                        if (!isViewAttached)
                            return@subscribe

                        mvpView.hideProgress()
                        // Failures that are not a RetrofitException go to the base error handling.
                        val err = error as? RetrofitException

                        // Check for 406 Not Acceptable status code
                        if (err != null && err.code == 406) {
                            // Display the API-provided message directly
                            val apiErrorMessage = err.errorMessage
                            mvpView.showErrorMessage(apiErrorMessage)
                        } else {
                            // Handle other error codes using the base error handling method
                            handleError(error, null, API_GET_ONLINE_COURSES)
                        }

                    }
                )
        )
    }


}
