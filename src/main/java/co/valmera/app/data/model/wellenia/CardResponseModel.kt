/*
 * All properties are nullable vars that default to null, so any field can be missing and callers
 * need safe calls. Dates and times are kept as strings, and nothing here parses or compares them.
 */
package co.valmera.app.data.model.wellenia

import co.valmera.app.data.model.common.deeplink.DeeplinkModel

/** A card of an action or event carousel. Dates are yyyy-MM-dd, times HH:mm:ss; statusType is TEXT or TIMESERIES. */
class CardResponseModel(
    var heading: String? = null,
    var subHeading: String? = null,
    var color: String? = null,
    var image: String? = null,
    var cta: CTAModel? = null,
    var deeplink: DeeplinkModel? = null,
    var startDate: String? = null,
    var endDate: String? = null,
    var startTime: String? = null,
    var endTime: String? = null,
    var footer: Footer? = null,
    var emblem: Emblem? = null,
    var threeDotMenu: ArrayList<Any>? = null,
    var statusType: String? = null,
    var statusText: String? = null
) {
    /**
     * Footer and Emblem are nested, not inner, classes, so they hold no reference to the card that
     * contains them.
     */
    class Footer(var heading: String? = null, var icon: String? = null, var deeplink: DeeplinkModel? = null)

    class Emblem(var text: String? = null, var color: String? = null, var bgColor: String? = null)
}
