/*
 * Declares an empty class with no members, so it carries no data.
 */
package co.valmera.app.data.model.wellenia.webview;

public class WebViewBaseResponseModel {
}
