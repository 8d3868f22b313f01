/*
 * View contract for the WelmeVan screen that adds no methods to BaseView.
 */
package welmevan;

import app.ui.base.BaseView;

public interface WelmeVanView  extends BaseView{
}
