/*
 * An empty class: no fields or methods, so it carries nothing.
 */
package co.valmera.app.data.model.wellenia.Info;

public class InfoBaseResponseModel {
}
