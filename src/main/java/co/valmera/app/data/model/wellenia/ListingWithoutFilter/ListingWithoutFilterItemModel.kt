/*
 * Every property defaults to null. Footer holds its two heading pairs and two emblems as numbered
 * properties, read by name: heading1 with subHeading1 and emblem1, then heading2 with subHeading2
 * and emblem2.
 */
package co.valmera.app.data.model.wellenia.ListingWithoutFilter

import co.valmera.app.data.model.common.deeplink.DeeplinkModel

/** A card of a payment carousel: headings, two footer heading pairs with an emblem each, and its deeplink. */
class ListingWithoutFilterItemModel(
    var heading: String? = null,
    var subHeading: String? = null,
    var footer: Footer? = null,
    var deeplink: DeeplinkModel? = null
) {
    class Footer(
        var heading1: String? = null,
        var subHeading1: String? = null,
        var heading2: String? = null,
        var subHeading2: String? = null,
        var emblem1: Emblem? = null,
        var emblem2: Emblem? = null
    )

    /**
     * A separate type from CourseListingItemModel.Emblem, and it has no icon.
     */
    class Emblem(var text: String? = null, var color: String? = null, var bgColor: String? = null)
}
