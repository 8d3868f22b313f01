package co.valmera.app.data.model.wellenia.StaggeredText

import co.valmera.app.data.model.common.deeplink.DeeplinkModel

/** A text of a staggered-text card: its heading, the heading's colour and its deeplink. */
class StaggeredTextItemModel(var heading: String? = null, var color: String? = null, var deeplink: DeeplinkModel? = null)
