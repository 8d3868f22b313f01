/*
 * Sends live session requests to the server and publishes the results as LiveData. Each call goes
 * through DataManager with its stored access token, runs on the io scheduler and delivers on the
 * ui scheduler. Each subscription is added to the injected CompositeDisposable. Create and stop
 * responses feed liveSessionLiveData, status updates feed statusLiveData, and create or stop
 * failures feed errorLiveData; reset results and status failures are dropped.
 */
package app.livesession

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.DataManager
import app.util.rx.SchedulerProvider
import co.valmera.app.data.model.base.BaseResponseModel
import co.valmera.app.data.model.liveClasses.CreateLiveSessionResponseModel
import co.valmera.app.data.network.retrofit.RetrofitException
import com.google.gson.JsonObject
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

class LiveSessionViewModel(
    private val dataManager: DataManager,
    private val compositeDisposable: CompositeDisposable,
    private val schedulerProvider: SchedulerProvider
) : ViewModel() {

    /**
     * The subscribe callbacks set value directly, which LiveData allows only on the main thread,
     * hence observeOn with the ui scheduler.
     */
    val liveSessionLiveData = MutableLiveData<CreateLiveSessionResponseModel>()
    val statusLiveData = MutableLiveData<String>()
    val errorLiveData = MutableLiveData<String>()

    fun toggleLiveSession(liveSessionId: Int, isLive: Boolean) {
        if (isLive) {
            // true creates the session and false stops it, and both results reach the same
            // LiveData. Errors that are not RetrofitException are wrapped by unexpectedError, so
            // errorLiveData always gets an errorMessage.
            compositeDisposable.add(
                dataManager
                    .createLiveSession(dataManager.accessToken, buildSessionParams(liveSessionId))
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({ response ->
                        liveSessionLiveData.value = response
                    }, { throwable ->
                        errorLiveData.value = (throwable as? RetrofitException ?: RetrofitException.unexpectedError(throwable)).errorMessage
                    }))

        } else {
            compositeDisposable.add(
                dataManager
                    .stopLiveSession(dataManager.accessToken, liveSessionId)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({ response ->
                        liveSessionLiveData.value = response
                    }, { throwable ->
                        errorLiveData.value = (throwable as? RetrofitException ?: RetrofitException.unexpectedError(throwable)).errorMessage
                    }))

        }
    }

    fun resetLiveSession(liveSessionId: Int) {
        // Success and failure are both discarded, so callers get no signal either way.
        compositeDisposable.add(
            dataManager
                .resetLiveSession(dataManager.accessToken, liveSessionId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(IgnoreResponseConsumer, IgnoreThrowableConsumer)
        )
    }

    /**
     * status defaults to null and is passed on unchanged; on success only response.status is
     * published.
     */
    fun updateLiveSessionStatus(liveSessionId: Int, status: Int? = null) {
        compositeDisposable.add(
            dataManager
                .updateLiveSessionStatus(dataManager.accessToken, liveSessionId, status)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    statusLiveData.value = response.status
                }, IgnoreErrorConsumer)
        )
    }

    private fun buildSessionParams(liveSessionId: Int): JsonObject {
        val jsonObject = JsonObject()
        jsonObject.addProperty("liveSessionId", liveSessionId)
        return jsonObject
    }

    /**
     * Empty consumers; supplying any error consumer keeps RxJava from sending the failure to its
     * global error handler.
     */
    private object IgnoreResponseConsumer : Consumer<BaseResponseModel> {
        override fun accept(t: BaseResponseModel?) {

        }
    }

    private object IgnoreErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable?) {
        }
    }

    private object IgnoreThrowableConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable?) {
        }
    }
}
