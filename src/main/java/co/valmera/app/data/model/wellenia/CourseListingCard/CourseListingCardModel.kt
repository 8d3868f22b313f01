/*
 * Holds a titled list of CourseListingItemModel. ViewAll wraps only a deeplink, and every property
 * defaults to null, so callers need safe calls.
 */
package co.valmera.app.data.model.wellenia.CourseListingCard

import co.valmera.app.data.model.common.deeplink.DeeplinkModel
import co.valmera.app.data.model.wellenia.CourseListingItemModel

/** A course listing card's data: its title, its courses and the view-all link after them. */
class CourseListingCardModel(
    var title: String? = null,
    var cards: ArrayList<CourseListingItemModel>? = null,
    var viewAll: ViewAll? = null
) {
    class ViewAll(var deeplink: DeeplinkModel? = null)
}
