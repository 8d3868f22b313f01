package app.ui.dynamicscreen.di;

import app.ui.base.PresenterContract;

/** Presenter contract of the dynamic screen. */
public interface DynamicScreenPresenter<V extends DynamicScreenView> extends PresenterContract<V> {
}
