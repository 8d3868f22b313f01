/*
 * An empty class with no fields, so instances carry no data.
 */
package co.valmera.app.data.model.wellenia.Feedback;

public class FeedbackBaseResponseModel {
}
