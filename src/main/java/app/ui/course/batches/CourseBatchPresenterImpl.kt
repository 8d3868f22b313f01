/*
 * Loads batch lists for the bound view. Each fetch shows progress, runs a DataManager request on
 * the io scheduler and observes it on the ui scheduler. If the view has detached by the time the
 * outcome arrives, the outcome is dropped. Otherwise progress is hidden, and the list goes to the
 * matching view method or the error goes to handleError. Each subscription is added to the
 * CompositeDisposable passed to BasePresenter.
 */
package app.ui.course.batches

import app.data.DataManager
import app.util.rx.SchedulerProvider
import co.valmera.app.data.network.retrofit.RetrofitException
import co.valmera.app.ui.base.BasePresenter
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class CourseBatchPresenterImpl<V : CourseBatchView> @Inject constructor(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), CourseBatchPresenter<V> {

    /**
     * The nullable type is forwarded unchanged along with the access token. showProgress runs
     * before any attachment check, unlike the callbacks.
     */
    override fun fetchTutorBatches(userType: Int?) {
        mvpView.showProgress()
        compositeDisposable.add(dataManager.getTotalBatchesByType(dataManager.accessToken, userType)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ tutorBatches ->
                if (!isViewAttached) return@subscribe
                mvpView.hideProgress()
                mvpView.showTutorBatches(tutorBatches)
            }, { throwable ->
                if (!isViewAttached) return@subscribe
                mvpView.hideProgress()
                // Both fetches use this same tag and pass no Bundle of arguments.
                handleError(throwable, null, "API_GET_ONLINE_COURSES")
            })
        )
    }

    override fun fetchStudentBatches(userType: Int?) {
        mvpView.showProgress()
        // Unlike the tutor call, this request also passes the student's id along with the type.
        compositeDisposable.add(dataManager.getStudentBatches(dataManager.accessToken, dataManager.studentId, userType)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ studentBatches ->
                if (!isViewAttached) return@subscribe
                mvpView.hideProgress()
                mvpView.showStudentBatches(studentBatches)
            }, { throwable ->
                if (!isViewAttached) return@subscribe
                mvpView.hideProgress()
                handleError(throwable, null, "API_GET_ONLINE_COURSES")
            })
        )
    }
}
