/*
 * Empty presenter contract that binds the base contract to any BaseView.
 */
package app.ui.mvp.base;

import app.ui.base.BaseView;
import app.ui.base.PresenterContract;

public interface GenericPresenterContract<V extends BaseView> extends PresenterContract<V> {

}
