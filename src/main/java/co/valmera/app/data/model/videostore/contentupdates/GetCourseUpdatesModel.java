/*
 * An empty class: it declares no fields and carries no data.
 */
package co.valmera.app.data.model.videostore.contentupdates;

public class GetCourseUpdatesModel {
}
