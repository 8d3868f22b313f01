/*
 * Declares a model class that has no fields, constructors or methods.
 */
package co.valmera.app.data.model.notifications;

public class NotificationResponseModel {
}
