package app.di.profile.parent;

import app.ui.base.PresenterContract;

/** The presenter of the add/edit parent screen. */
public interface ParentPresenter<V extends ParentView> extends PresenterContract<V> {
}
