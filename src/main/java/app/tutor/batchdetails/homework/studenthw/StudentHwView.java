/*
 * Student homework view contract that declares nothing beyond the base view.
 */
package app.tutor.batchdetails.homework.studenthw;

import app.ui.base.BaseView;

public interface StudentHwView extends BaseView {


}
