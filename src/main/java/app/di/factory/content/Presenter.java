package app.di.factory.content;

import app.ui.base.PresenterContract;

/** The presenter of VideoStoreContract. The first commit gives this screen only a factory and an injector, so it adds nothing to PresenterContract. */
public interface Presenter<V extends View> extends PresenterContract<V> {
}
