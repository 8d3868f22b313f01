/*
 * Marker presenter contract that adds nothing beyond PresenterContract for WelmeVanView.
 */
package welmevan;

import app.ui.base.PresenterContract;

public interface WelmeVanPresenter<V extends WelmeVanView> extends PresenterContract <V>{


}
