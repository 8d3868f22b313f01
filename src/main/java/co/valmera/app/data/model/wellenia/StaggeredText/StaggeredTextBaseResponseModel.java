/*
 * Declares an empty class with no members; it holds no response data.
 */
package co.valmera.app.data.model.wellenia.StaggeredText;

public class StaggeredTextBaseResponseModel {
}
