package co.valmera.app.data.model.wellenia

import co.valmera.app.data.model.common.deeplink.DeeplinkModel

/** A page of a continue-learning card: what is being learnt, how far (progress, 0-100) and its deeplink. */
class ContentResponseModel(
    var heading: String? = null,
    var subHeading: String? = null,
    var progress: Int = 0,
    var icon: String? = null,
    var imageUrl: String? = null,
    var deeplink: DeeplinkModel? = null
)
