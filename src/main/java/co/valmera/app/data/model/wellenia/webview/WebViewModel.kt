package co.valmera.app.data.model.wellenia.webview

/** A web-view card's data: the height its page was measured at. */
class WebViewModel(var height: Int = 0)
