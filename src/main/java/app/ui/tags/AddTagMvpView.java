package app.ui.tags;

import co.valmera.app.data.model.base.NameId;

import app.ui.base.BaseView;

/**
 * View callbacks for tag creation.
 */
public interface AddTagMvpView extends BaseView {
    /**
     * Receives the created tag's name and id from the server response.
     */
    void onTagAdded(NameId nameId);

    /** The tag request succeeded; the screen clears its entry. */
    void onRequestSuccess();
}
