/*
 * Declares an empty class that has no fields, constructors or methods of its own.
 */
package co.valmera.app.data.model.wellenia.PaymentCarousel;

public class PaymentCarouselBaseResponseModel {
}
