package co.valmera.app.data.model.wellenia

import co.valmera.app.data.model.common.deeplink.DeeplinkModel

/** An image of a content carousel: its type (VIDEO shows a play icon), its source and its deeplink. */
class CardImageResponse(var type: String? = null, var src: String? = null, var deeplink: DeeplinkModel? = null)
