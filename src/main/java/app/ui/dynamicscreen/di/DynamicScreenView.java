package app.ui.dynamicscreen.di;

import app.ui.base.BaseView;

/** View contract of the dynamic screen (the first commit gives it a factory and an injector only). */
public interface DynamicScreenView extends BaseView {
}
