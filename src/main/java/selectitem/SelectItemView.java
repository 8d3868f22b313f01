/*
 * Callbacks for the select screen: first the created name-id item, then which kind was added.
 */
package selectitem;

import co.valmera.app.data.model.base.NameId;

import app.ui.base.BaseView;

public interface SelectItemView extends BaseView {
    void onItemAdded(NameId nameIdModel);
    void onCourseAdded();
    void onSubjectAdded();

}
