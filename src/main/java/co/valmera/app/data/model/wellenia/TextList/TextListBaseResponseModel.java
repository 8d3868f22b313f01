/*
 * Declares an empty class with no fields, no constructors and no methods.
 */
package co.valmera.app.data.model.wellenia.TextList;

public class TextListBaseResponseModel {
}
