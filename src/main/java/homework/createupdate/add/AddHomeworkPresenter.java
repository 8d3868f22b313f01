/*
 * Presenter for the add-homework screen that only passes its data manager, scheduler provider and
 * disposable container up to BasePresenter.
 */
package homework.createupdate.add;

import android.os.Bundle;

import co.valmera.app.ui.base.BasePresenter;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import javax.inject.Inject;

public class AddHomeworkPresenter<V extends AddHomeworkView> extends BasePresenter<V>
        implements AddHomeworkMvpPresenter<V> {

    @Inject
    public AddHomeworkPresenter(DataManager dataManager,
                                SchedulerProvider schedulerProvider, io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * No call is replayed for any data type, so restoring this screen reloads nothing.
     */
    @Override
    public void restoreState(Bundle extras, String dataType) {

    }
}
