/*
 * An empty class: no fields or methods, so it holds nothing.
 */
package co.valmera.app.data.model.wellenia.CarouselFeaturedCard;

public class CarouselFeaturedCardBaseResponseModel {
}
