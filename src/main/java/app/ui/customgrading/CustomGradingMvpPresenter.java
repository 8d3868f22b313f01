package app.ui.customgrading;

import app.ui.base.PresenterContract;

/** The presenter contract of the custom grading screen, named by its factory and injector only. */
public interface CustomGradingMvpPresenter<V extends CustomGradingView> extends PresenterContract<V> {
}
