package app.ui.mvp.base;

import app.main.core.ui.base.PresenterContract;

/**
 * Marker contract adding nothing to PresenterContract, so any view type can be bound to a plain
 * presenter.
 */
public interface GenericPresenterContract<V extends Object> extends PresenterContract<V> {

}
