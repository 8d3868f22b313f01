/*
 * Declares an empty class with no fields or methods, so it carries no data.
 */
package co.valmera.app.data.model.wellenia.ShareCard;

public class ShareCardBaseResponseModel {
}
