/*
 * An empty class: it declares no fields and holds no data.
 */
package co.valmera.app.data.model.wellenia.ListingWithoutFilter;

public class ListingWithoutFilterBaseResponseModel {
}
