/*
 * Presenter for the batch tabs settings screen whose whole state is what BasePresenter keeps from
 * the constructor.
 */
package app.drasavex.tabs;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;
import co.valmera.app.ui.base.BasePresenter;
import io.reactivex.disposables.CompositeDisposable;

/** The batch tabs settings presenter, built by BatchTabsSettingsPresenter_Factory; only the base presenter's work. */
public class BatchTabsSettingsPresenter<V extends BatchTabsSettingsMvpView> extends BasePresenter<V>
        implements BatchTabsSettingsMvpPresenter<V> {

    /**
     * The data manager, scheduler provider and disposable container go to BasePresenter unchanged,
     * and the class adds no fields.
     */
    public BatchTabsSettingsPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                                      CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
