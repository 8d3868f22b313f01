/*
 * An empty class: it declares no fields and carries no data.
 */
package co.valmera.app.data.model.wellenia.ContentCarousel;

public class ContentCarouselBaseResponseModel {
}
