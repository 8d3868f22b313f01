/*
 * Loads a student profile's tab data (assignment tabs, batches, courses and filtered assignments)
 * through DataManager and hands each result to the attached view. Every fetch follows the same
 * path: it checks that the view is attached and the ids are non-null, shows progress, runs the
 * request on the io scheduler, delivers on the ui scheduler, and adds the subscription to the
 * shared compositeDisposable. On a RetrofitException other than 406, the fetch packs its arguments
 * into a Bundle under a tag and passes them to handleError. onRetry reads that tag and Bundle back
 * and repeats the same fetch, so the keys written in each error path must match the keys read
 * there.
 */
package app.di.profile.session

import android.os.Bundle
import app.data.DataManager
import co.valmera.app.data.network.retrofit.RetrofitException
import co.valmera.app.ui.base.BasePresenter
import app.util.DateUtils2
import app.util.rx.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable
import java.util.HashSet
import javax.inject.Inject

class ProfileTabPresenter<V : ProfileTabView> @Inject public constructor(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable),
    SessionView<V> {

    /**
     * Each tag names the request that failed, and each EXTRA key names a Bundle entry. A tag or
     * key must be spelled the same where it is written and where it is read.
     */
    companion object {
        private const val API_FETCH_ASSIGNMENT_TABS = "API_FETCH_ASSIGNMENT_TABS"
        private const val API_FETCH_BATCHES_DATA = "API_FETCH_BATCHES_DATA"
        private const val API_FETCH_COURSE_DATA = "API_FETCH_COURSE_DATA"
        private const val FETCH_ASSIGNMENT_FILTER_BATCH_DETAIL = "FETCH_ASSIGNMENT_FILTER_BATCH_DETAIL"

        private const val EXTRA_USER_ID = "EXTRA_USER_ID"
        private const val EXTRA_TAB_CATEGORY_ID = "EXTRA_TAB_CATEGORY_ID"
        private const val EXTRA_BATCHES_ID = "EXTRA_BATCHES_ID"
        private const val EXTRA_COURSES_ID = "EXTRA_COURSES_ID"
        private const val EXTRA_STARTTIME_ID = "EXTRA_STARTTIME_ID"
        private const val EXTRA_ENDTIME_ID = "EXTRA_ENDTIME_ID"
        private const val EXTRA_TESTTYPE_ID = "EXTRA_TESTTYPE_ID"
    }

    /**
     * If the view is detached or either id is null, this returns without showing progress or
     * making a request.
     */
    override fun fetchAssignmentTabs(userId: Int?, tabCategoryId: Int?) {
        if (!isViewAttached) {
            return
        }
        if (userId == null || tabCategoryId == null) {
            return
        }

        mvpView.showProgress()


        // Adding the subscription to compositeDisposable ties it to the presenter's shared
        // disposable set, rather than leaving it free-standing.
        compositeDisposable.add(
            dataManager.getAssignmentTabSimple(
                dataManager.accessToken,
                userId,
                tabCategoryId
            ).subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    if (!isViewAttached) {
                        // The view can detach while the request is running, so attachment is
                        // checked again before the view is touched.
                        return@subscribe
                    }
                    mvpView.hideProgress()
                    // A non-empty list goes to showAssignmentTabs, and an empty one goes to
                    // showEmptyState.
                    if(response.data.responseData.size>0 ){
                        mvpView.showAssignmentTabs(response.data.responseData)

                    }else mvpView.showEmptyState()


                }, { throwable ->
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    mvpView.hideProgress()
                    // Any throwable that is not a RetrofitException only hides progress: no error
                    // is shown and no retry is offered.
                    if (throwable is RetrofitException) {
                        if (throwable.code == 406) {
                            // 406 errors are not handled here.
                            return@subscribe
                        }
                        // userId and tabCategoryId are known to be non-null here because of the
                        // early return, so they can be stored as plain ints.
                        val payload = Bundle().apply {

                            putInt(EXTRA_USER_ID, userId)
                            putInt(EXTRA_TAB_CATEGORY_ID, tabCategoryId)

                        }
                        handleError(throwable, payload, API_FETCH_ASSIGNMENT_TABS)
                    }
                })
        )



    }

    override fun fetchBatchesData(userId: Int?, tabCategoryId: Int?) {
        if (!isViewAttached) {
            return
        }
        if (userId == null || tabCategoryId == null) {
            return
        }

        mvpView.showProgress()


        compositeDisposable.add(
            dataManager.getBatchProgressTab(
                dataManager.accessToken,
                userId,
                tabCategoryId
            ).subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    mvpView.hideProgress()
                    // The list is passed on without a size check, so an empty result reaches
                    // showBatches and not showEmptyState.
                    mvpView.showBatches(response.data.responseData)


                }, { throwable ->
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    mvpView.hideProgress()
                    if (throwable is RetrofitException) {
                        if (throwable.code == 406) {
                            // 406 errors are not handled here.
                            return@subscribe
                        }
                        val payload = Bundle().apply {

                            putInt(EXTRA_USER_ID, userId)
                            putInt(EXTRA_TAB_CATEGORY_ID, tabCategoryId)

                        }
                        handleError(throwable, payload, API_FETCH_BATCHES_DATA)
                    }
                })
        )


    }

    override fun fetchCoursesData(userId: Int?, tabCategoryId: Int?) {
        if (!isViewAttached) {
            return
        }
        if (userId == null || tabCategoryId == null) {
            return
        }

        mvpView.showProgress()

        compositeDisposable.add(
            dataManager.getCoursesTab(
                dataManager.accessToken,
                userId,
                tabCategoryId
            ).subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    mvpView.hideProgress()
                    // A null list, or a null earlier part of the chain, counts as an empty list.
                    if ((response.data?.responseData?.courses?.size ?: 0) > 0) {
                        // The !! holds because a size above 0 means data and responseData were
                        // non-null. For example, a null data gives 0, which leads to
                        // showEmptyState.
                        mvpView.showCourses(response.data?.responseData!!.courses)

                    } else {
                        mvpView.showEmptyState()
                    }
                }, { throwable ->
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    mvpView.hideProgress()
                    if (throwable is RetrofitException) {
                        if (throwable.code == 406) {
                            // 406 errors are not handled here.
                            return@subscribe
                        }
                        val payload = Bundle().apply {

                            putInt(EXTRA_USER_ID, userId)
                            putInt(EXTRA_TAB_CATEGORY_ID, tabCategoryId)
                        }
                        handleError(throwable, payload, API_FETCH_COURSE_DATA)
                    }
                })
        )


    }

    /**
     * super.onRetry runs first, and then the tag chooses which fetch to repeat; a tag that matches
     * none does nothing more. Bundle.getInt returns 0 for a missing key, while a null payload
     * gives null ids, and the fetch then returns early.
     */
    override fun onRetry(payload: Bundle?, tag: String?) {
        super.onRetry(payload, tag)
        when (tag) {
            API_FETCH_COURSE_DATA -> {
                val userId = payload?.getInt(EXTRA_USER_ID)
                val tabCategoryId = payload?.getInt(EXTRA_TAB_CATEGORY_ID)
                fetchCoursesData(userId, tabCategoryId)
            }
            API_FETCH_BATCHES_DATA -> {
                val userId = payload?.getInt(EXTRA_USER_ID)
                val tabCategoryId = payload?.getInt(EXTRA_TAB_CATEGORY_ID)
                fetchBatchesData(userId, tabCategoryId)
            }
            FETCH_ASSIGNMENT_FILTER_BATCH_DETAIL -> {
                val userId = payload?.getInt(EXTRA_USER_ID)
                val tabCategoryId = payload?.getInt(EXTRA_TAB_CATEGORY_ID)
                // These casts and the payload!! expect the Bundle written by fetchAssignmentData's
                // error path. A null payload or a missing set makes them throw instead of
                // returning.
                val batchId = payload?.getSerializable(EXTRA_BATCHES_ID) as HashSet<Int>
                val courseId = payload?.getSerializable(EXTRA_COURSES_ID) as HashSet<Int>
                val startTime = payload!!.getString(EXTRA_STARTTIME_ID)
                val endTime = payload?.getString(EXTRA_ENDTIME_ID)
                val testType = payload?.getSerializable(EXTRA_TESTTYPE_ID) as HashSet<Int>
                fetchAssignmentData(userId,tabCategoryId,batchId,courseId,startTime,endTime,testType)
            }
            API_FETCH_ASSIGNMENT_TABS -> {
                val userId = payload?.getInt(EXTRA_USER_ID)
                val tabCategoryId = payload?.getInt(EXTRA_TAB_CATEGORY_ID)
                fetchAssignmentTabs(userId, tabCategoryId)
            }

        }

    }

    /**
     * The three id sets are converted by DateUtils2.formatIds before the request. startTime and
     * endTime are passed on as they are, even when null. The null-id check runs before the
     * attachment check, which is the reverse of the order the other fetches use.
     */
    override fun fetchAssignmentData(
        userId: Int?,
        tabCategoryId: Int?,
        batchesId : HashSet<Int>,
        coursesId : HashSet<Int>,
        startTime : String?,
        endTime : String?,
        testType : HashSet<Int>
    ) {
        if (userId == null || tabCategoryId == null) {
            return
        }
        if (!isViewAttached) {
            return
        }

        mvpView.showProgress()


        compositeDisposable.add(
            dataManager.getAssignmentTab(
                dataManager.accessToken,
                userId,
                tabCategoryId,
                DateUtils2.formatIds(batchesId),
                DateUtils2.formatIds(coursesId),
                startTime,
                endTime,
                DateUtils2.formatIds(testType)
            ).subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    println(" fetch assignment data: ${response.data.responseData.size}")
                    // The view can detach while the request is running, so attachment is checked
                    // again before progress is hidden.
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    mvpView.hideProgress()
                    // A non-empty list goes to showAssignments, and an empty one goes to
                    // showEmptyState.
                    if(   response.data.responseData.size > 0){
                        mvpView.showAssignments(response.data.responseData)

                    }else{
                        mvpView.showEmptyState()
                    }


                }, { throwable ->
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    println(" error has been thrown")
                    mvpView.hideProgress()
                    if (throwable is RetrofitException) {
                        if (throwable.code == 406) {
                            // 406 errors are not handled here.
                            return@subscribe
                        }
                        // All seven arguments are stored so that onRetry can rebuild the same
                        // filtered request. The HashSets go in through putSerializable, and the
                        // nullable times go in through putString.
                        val payload = Bundle().apply {

                            putInt(EXTRA_USER_ID, userId)
                            putInt(EXTRA_TAB_CATEGORY_ID, tabCategoryId)
                            putSerializable(EXTRA_BATCHES_ID,batchesId)
                            putSerializable(EXTRA_COURSES_ID,coursesId)
                            putString(EXTRA_STARTTIME_ID,startTime)
                            putString(EXTRA_ENDTIME_ID,endTime)
                            putSerializable(EXTRA_TESTTYPE_ID,testType)


                        }
                        handleError(throwable, payload, FETCH_ASSIGNMENT_FILTER_BATCH_DETAIL)
                    }
                })
        )
    }

}
