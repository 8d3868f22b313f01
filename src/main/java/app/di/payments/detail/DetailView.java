package app.di.payments.detail;

import app.ui.base.BaseView;

/** The detail screen that DetailFieldInjector / CreditActivityInjector inject. */
public interface DetailView extends BaseView {
}
