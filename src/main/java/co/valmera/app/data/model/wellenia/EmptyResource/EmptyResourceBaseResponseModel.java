/*
 * An empty class: it declares no fields and holds no data.
 */
package co.valmera.app.data.model.wellenia.EmptyResource;

public class EmptyResourceBaseResponseModel {
}
