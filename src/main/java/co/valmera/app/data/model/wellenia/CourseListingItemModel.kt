/*
 * Every property defaults to null. faded is a String, so it is compared as text: "01" or "true" is
 * not "1". The tag reuses CarouselFeaturedCardContentModel.Tag, so a change to that class changes
 * this item's tag too.
 */
package co.valmera.app.data.model.wellenia

import co.valmera.app.data.model.common.deeplink.DeeplinkModel

/** A course of a course listing card; faded "1" shows it dimmed. */
class CourseListingItemModel(
    var heading: String? = null,
    var subHeading: String? = null,
    var subHeadingIcon: String? = null,
    var imageUrl: String? = null,
    var faded: String? = null,
    var priceText: String? = null,
    var strikeThroughPriceText: String? = null,
    var percentageText: String? = null,
    var emblem: Emblem? = null,
    var likeEmblem: LikeEmblem? = null,
    var tag: CarouselFeaturedCardContentModel.Tag? = null,
    var status: Status? = null,
    var deeplink: DeeplinkModel? = null
) {
    class Emblem(var text: String? = null, var icon: String? = null, var color: String? = null, var bgColor: String? = null)

    class LikeEmblem(var text: String? = null, var icon: String? = null)

    /**
     * Carries its own deeplink, separate from the item's deeplink.
     */
    class Status(var text: String? = null, var deeplink: DeeplinkModel? = null)
}
