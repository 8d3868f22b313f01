/*
 * Contract for a presenter that creates a new tag from a name.
 */
package app.ui.tags;

import app.ui.base.PresenterContract;

public interface AddTagMvpPresenter<V extends AddTagMvpView> extends PresenterContract<V> {
    void addTag(String tagName);
}
