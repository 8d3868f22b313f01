/*
 * Returns a LiveSessionViewModel built from the three stored dependencies, whatever modelClass
 * asks for. Every instance it makes shares one CompositeDisposable.
 */
package app.livesession

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.DataManager
import app.util.rx.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable

class LiveSessionViewModelFactory(
    private val dataManager: DataManager,
    private val compositeDisposable: CompositeDisposable,
    private val schedulerProvider: SchedulerProvider
) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return LiveSessionViewModel(dataManager, compositeDisposable, schedulerProvider) as T
    }
}
