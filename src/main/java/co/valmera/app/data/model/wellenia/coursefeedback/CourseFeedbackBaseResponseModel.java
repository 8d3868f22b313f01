/*
 * Declares an empty class with no fields or methods, holding no data.
 */
package co.valmera.app.data.model.wellenia.coursefeedback;

public class CourseFeedbackBaseResponseModel {
}
