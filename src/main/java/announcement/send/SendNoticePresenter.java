/*
 * A presenter with no behaviour of its own: its injectable constructor hands the data manager,
 * scheduler provider and disposable container straight to BasePresenter.
 */
package announcement.send;

import co.valmera.app.ui.base.BasePresenter;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class SendNoticePresenter extends BasePresenter implements SendNoticeView {

    @Inject
    public SendNoticePresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
