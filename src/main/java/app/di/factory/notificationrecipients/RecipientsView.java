package app.di.factory.notificationrecipients;

import app.ui.base.BaseView;

/**
 * The notification recipients screen's view; the first commit gives it no calls of its own.
 */
public interface RecipientsView extends BaseView {
}
