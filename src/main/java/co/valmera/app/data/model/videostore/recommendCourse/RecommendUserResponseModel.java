/*
 * An empty class: it has no fields, so instances hold no data.
 */
package co.valmera.app.data.model.videostore.recommendCourse;

public class RecommendUserResponseModel {
}
