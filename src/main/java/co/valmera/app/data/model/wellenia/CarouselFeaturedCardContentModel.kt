/*
 * All properties default to null. The price texts in Footer are ready-made strings, so no
 * arithmetic on prices happens here. Its Tag type is reused by CourseListingItemModel.
 */
package co.valmera.app.data.model.wellenia

import co.valmera.app.data.model.common.deeplink.DeeplinkModel

/** A course of a featured or trending course carousel. */
class CarouselFeaturedCardContentModel(
    var footer: Footer? = null,
    var starUrl: String? = null,
    var url: String? = null,
    var tag: Tag? = null,
    var deeplink: DeeplinkModel? = null
) {
    class Footer(
        var heading: String? = null,
        var priceText: String? = null,
        var strikeThroughPriceText: String? = null,
        var percentageText: String? = null
    )

    class Tag(var heading: String? = null, var color: String? = null, var bgColor: String? = null, var bgTriangleColor: String? = null)
}
