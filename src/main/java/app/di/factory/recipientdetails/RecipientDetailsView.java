package app.di.factory.recipientdetails;

import app.ui.base.BaseView;

/**
 * The notification recipient details screen's view; the first commit gives it no calls of its own.
 */
public interface RecipientDetailsView extends BaseView {
}
