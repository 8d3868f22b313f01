package app.ui.content.detail;

import app.ui.base.BaseView;

/** The detail screen that DetailFieldInjector / CreditActivityInjector inject. */
public interface DetailView extends BaseView {
}
