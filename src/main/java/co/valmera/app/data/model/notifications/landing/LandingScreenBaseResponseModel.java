/*
 * Declares a model class with no fields, constructors or methods of its own.
 */
package co.valmera.app.data.model.notifications.landing;

public class LandingScreenBaseResponseModel {
}
