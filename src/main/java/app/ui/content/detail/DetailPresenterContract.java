package app.ui.content.detail;

import app.ui.base.PresenterContract;

/** The detail presenter the injector hands to its screen. */
public interface DetailPresenterContract<V extends DetailView> extends PresenterContract<V> {
}
