package co.valmera.app.data.model.wellenia.Feedback

/** A feedback card's data, as its card holder hands it back to the list. */
class FeedbackModel
