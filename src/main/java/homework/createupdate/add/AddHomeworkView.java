/*
 * View contract for the add-homework screen, with no members beyond BaseView.
 */
package homework.createupdate.add;

import app.ui.base.BaseView;

public interface AddHomeworkView extends BaseView {

}
