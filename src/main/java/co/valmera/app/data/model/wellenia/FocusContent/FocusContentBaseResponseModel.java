/*
 * An empty class with no fields; an instance holds no data.
 */
package co.valmera.app.data.model.wellenia.FocusContent;

public class FocusContentBaseResponseModel {
}
